/*
 * A variant of RatioImageView that reads the same styleable attributes and picks the ratio by the
 * same rules. It always sets its own size, so with no drawable it still applies the XML ratio
 * instead of handing measuring to the image view.
 */
package com.huawei.kbz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.kbz.base.R;

/**
 * Keeps the height-to-width ratio of the source image.
 * Set the initial ratio with app:heightWidthRatio attribute
 **/

public class RatioImageViewOfficial extends AppCompatImageView {
    public float ratio;
    public boolean ratioWhenRect;
    
    public RatioImageViewOfficial(Context context) {
        super(context);
    }

    public RatioImageViewOfficial(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RatioImageViewOfficial(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
    
    /**
     * The ratio defaults to -1 when the attribute is absent. The one-argument constructor skips
     * this and leaves it at 0.
     */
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
            if ((ratioWhenRect && Math.abs(1.0 - curRatio) >= 1e-6f) || ratio <= 0) {
                ratio = curRatio;
            }
            if (!ratioWhenRect && ratio <= 0) {
                ratio = curRatio;
            }
        }
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Negative ratios clamp to 0, so with no drawable and no XML ratio the view measures 0
        // pixels tall. A width of 720 with ratio 1.5 gives 1080.
        setMeasuredDimension(w, (int) Math.ceil(w * Math.max(0f, ratio)));
    }
}
