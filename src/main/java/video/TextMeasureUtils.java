package video;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Widths in pixels of a quoted text and of a message text as the chat bubbles draw them (12sp
 * quotes, 14sp messages), so a bubble can size its quote block to the wider of the two.
 */
public final class TextMeasureUtils {

    public static int measureWidth(Context context, String text) {
        return measure(context, text, 12);
    }

    public static int measureMessageWidth(Context context, String text) {
        return measure(context, text, 14);
    }

    private static int measure(Context context, String text, float sp) {
        if (text == null) {
            return 0;
        }
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
        return (int) Math.ceil(paint.measureText(text));
    }
}
