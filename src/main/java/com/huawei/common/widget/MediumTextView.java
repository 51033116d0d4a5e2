/*
 * Fakes text weight by stroking the glyph outlines: onDraw sets the paint to FILL_AND_STROKE with
 * a stroke width taken from textStyle before the normal draw. The style comes from the text_style
 * XML attribute, where 0, 1 and 2 map to NORMAL, MEDIUM and BOLD.
 */
package com.huawei.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.common.R;
import com.huawei.common.widget.round.RoundTextView;

/**
 * 可设置文字粗细的文本控件
 */
public class MediumTextView extends RoundTextView {
    public TEXT_STYLE textStyle = TEXT_STYLE.NORMAL;

    /**
     * size is the paint stroke width in pixels: 0, 1.5 and 3.
     */
    public enum TEXT_STYLE {
        /**
         * 不同粗细
         */
        NORMAL(0),
        MEDIUM(1.5f),
        BOLD(3);
        private final float size;

        TEXT_STYLE(float size) {
            this.size = size;
        }

        /**
         * 1 gives MEDIUM, 2 gives BOLD, and anything else, such as 3 or -1, gives NORMAL.
         */
        public static TEXT_STYLE fromInt(int i) {
            switch (i) {
                case 1:
                    return MEDIUM;
                case 2:
                    return BOLD;
                case 0:
                default:
                    return NORMAL;
            }
        }
    }

    public MediumTextView(Context context) {
        this(context, null);
    }

    public MediumTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray tl = context.obtainStyledAttributes(attrs, R.styleable.MediumTextView);
        // The default is the int value of NORMAL's size, which is 0, so a missing attribute keeps
        // NORMAL.
        setTextStyle(TEXT_STYLE.fromInt(tl.getInt(R.styleable.MediumTextView_text_style, (int) textStyle.size)));
        tl.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // Applied on every draw, so the paint always matches textStyle; setTextStyle only stores
        // the value and triggers no redraw itself.
        paint.setStrokeWidth(textStyle.size);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public void setTextStyle(TEXT_STYLE t) {
        textStyle = t;
    }
}
