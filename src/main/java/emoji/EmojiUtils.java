package emoji;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import app.emoji.EmojiRegistry;

/**
 * The picker's emoji by index, drawn through EmojiRegistry.
 */
public final class EmojiUtils {

    /**
     * The drawable of the emoji at index in picker order, or null when there is none there.
     */
    public static BitmapDrawable getEmojiDrawable(int index, Context context) {
        if (index < 0 || index >= EmojiRegistry.entries.size()) {
            return null;
        }
        int codePoint = Integer.decode(EmojiRegistry.entries.get(index).code);
        return (BitmapDrawable) EmojiRegistry.loadDrawable(context, codePoint);
    }
}
