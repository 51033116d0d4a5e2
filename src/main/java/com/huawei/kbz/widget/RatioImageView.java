/*
 * An image view whose height is its width times a height-to-width ratio, which comes from XML or
 * from the drawable. The constructors load the ratio and a flag through init. onMeasure may
 * overwrite ratio with the drawable's own shape, and that value then persists across later
 * measures.
 */
package com.huawei.kbz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.kbz.base.R;

public class RatioImageView extends AppCompatImageView {
    public float ratio;
    public boolean ratioWhenRect;
    
    /**
     * Skips init, so ratio stays 0 and the drawable's shape sets the ratio.
     */
    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
    
    public final void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratio = ta.getFloat(R.styleable.RatioImageView_heightWidthRatio, -1);
        ratioWhenRect = ta.getBoolean(R.styleable.RatioImageView_enableRatioWhenRect, false);
        ta.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            float curRatio = height / ((float) width);
            // Example: with ratio 0.5 from XML and the flag set, a 400x300 drawable gives curRatio
            // 0.75, which replaces 0.5. A 200x200 drawable keeps 0.5.
            if ((ratioWhenRect && Math.abs(1.0 - curRatio) >= 1e-6f) || ratio <= 0) {
                ratio = curRatio;
            }
            if (!ratioWhenRect && ratio <= 0) {
                ratio = curRatio;
            }
            int w = MeasureSpec.getSize(widthMeasureSpec);
            // Width is the spec size whatever its mode. A width of 1080 with ratio 0.75 gives a
            // height of ceil(810) = 810.
            setMeasuredDimension(w, (int) Math.ceil(w * ratio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
