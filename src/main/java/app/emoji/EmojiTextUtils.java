/*
 * Turns text into a SpannableString where each character or surrogate pair whose code point is in
 * EmojiRegistry.codePoints is covered by an ImageSpan of that emoji, drawn at 60% of its intrinsic
 * size. setEmojiText applies the result to a view.
 */
package app.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class EmojiTextUtils {
    private static final Pattern HYPERLINK_PATTERN = Pattern.compile("<a.*?>.*?</a>");
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Null or empty input yields an empty result. High surrogates are skipped and handled when
     * their low surrogate is reached: the pair is combined into one code point, and the span
     * starts one char earlier. A low surrogate with no matching high one before it is ignored.
     * Example: for "a" followed by a pair at indexes 1 and 2, the span covers 1 to 3.
     */
    public static SpannableString buildEmojiText(Context context, String charSequence) {
        String str = charSequence;
        if (TextUtils.isEmpty(charSequence)) {
            str = "";
        }
        char[] charArray = str.toCharArray();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        for (int i = 0; i < charArray.length; i++) {
            if (!Character.isHighSurrogate(charArray[i])) {
                int i2 = 0;
                int c = charArray[i];
                if (Character.isLowSurrogate(charArray[i])) {
                    if (i <= 0 || !Character.isSurrogatePair(charArray[i - 1], charArray[i])) {
                        continue;
                    } else {
                        c = Character.toCodePoint(charArray[i - 1], charArray[i]);
                        i2 = 1;
                    }
                }
                if (EmojiRegistry.codePoints.containsKey(Integer.valueOf(c))) {
                    Drawable loadDrawable = EmojiRegistry.loadDrawable(context, c);
                    if (loadDrawable != null) {
                        loadDrawable.setBounds(0, 0, (int) (((float) loadDrawable.getIntrinsicWidth()) * 0.6f), (int) (((float) loadDrawable.getIntrinsicHeight()) * 0.6f));
                    }
                    if (loadDrawable != null) {
                        ImageSpan imageSpan = new ImageSpan(loadDrawable, 0);
                        int i3 = i;
                        if (1 == i2) {
                            i3 = i - 1;
                        }
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and ImageSpan alignment 0
                        // is ALIGN_BOTTOM. A code point whose drawable is null keeps its plain
                        // text.
                        spannableStringBuilder.setSpan(imageSpan, i3, i + 1, 33);
                    }
                }
            }
        }
        return SpannableString.valueOf(spannableStringBuilder);
    }

    /**
     * Only a TextView receives the text; any other view is left unchanged.
     */
    public static void setEmojiText(Context context, View view, String charSequence) {
        SpannableString buildEmojiText = buildEmojiText(context, charSequence);
        if (view instanceof TextView) {
            ((TextView) view).setText(buildEmojiText);
        } else if (view instanceof EditText) {
            ((EditText) view).setText(buildEmojiText);
        }
    }
}
