/*
 * A static block fills entries with the 80 code points U+1F600 to U+1F64F and records each one's
 * index in codePoints. loadDrawable draws any code point as text into a square bitmap the first
 * time it is asked for and caches the result, so getLastIndex gives 80.
 */
package app.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The emoji the picker offers, in picker order, each drawn from its code point.
 */
public final class EmojiRegistry {

    /**
     * code holds the code point as "0x" plus lowercase hex; U+1F600 gives "0x1f600".
     */
    public static final class Entry {
        public final String code;

        public Entry(String code) {
            this.code = code;
        }
    }

    public static final List<Entry> entries = new ArrayList<>();
    // Code point -> index in entries
    public static final HashMap<Integer, Integer> codePoints = new HashMap<>();
    private static final HashMap<Integer, Drawable> drawables = new HashMap<>();

    static {
        // Smileys and people, U+1F600 to U+1F64F
        for (int c = 0x1F600; c <= 0x1F64F; c++) {
            // The index is read before the add, so U+1F600 maps to 0 and U+1F64F to 79.
            codePoints.put(c, entries.size());
            entries.add(new Entry("0x" + Integer.toHexString(c)));
        }
    }

    /**
     * The index after the last emoji, where the picker puts its delete cell.
     */
    public static int getLastIndex() {
        return entries.size();
    }

    /**
     * Synchronized because every caller shares the drawables cache; a code point is drawn once,
     * and later calls return the same Drawable. Character.toChars throws IllegalArgumentException
     * for a value that is not a valid code point.
     */
    public static synchronized Drawable loadDrawable(Context context, int codePoint) {
        Drawable cached = drawables.get(codePoint);
        if (cached != null) {
            return cached;
        }
        // The side is 48dp in pixels; at density 2.0 it is 96 px, with a text size of 76.8.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Align.CENTER centres the glyph on x = size/2, and because ascent is negative, this
        // baseline puts the glyph's middle at the bitmap's middle.
        new Canvas(bitmap).drawText(new String(Character.toChars(codePoint)), size / 2f,
                (size - metrics.ascent - metrics.descent) / 2f, paint);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawables.put(codePoint, drawable);
        return drawable;
    }
}
