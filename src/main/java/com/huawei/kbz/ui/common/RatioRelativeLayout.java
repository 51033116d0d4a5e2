/*
 * RelativeLayout whose height is derived from its measured width using a ratioWidth:ratioHeight
 * pair read from XML. Both parts default to 1, so an inflated layout is square unless they are
 * set. The single-argument constructor leaves both at 0, which measures normally until the public
 * fields are assigned.
 */
package com.huawei.kbz.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.kbz.base.R;

public class RatioRelativeLayout
        extends RelativeLayout
{
    /**
     * Width part of the ratio; a new value takes effect on the next measure pass.
     */
    public int ratioWidth;

    public int ratioHeight;

    public RatioRelativeLayout(Context context)
    {
        super(context);
    }

    public RatioRelativeLayout(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.RatioRelativeLayout);
        ratioWidth = attributes.getInt(R.styleable.RatioRelativeLayout_ratioWidth,
                1);
        ratioHeight = attributes.getInt(R.styleable.RatioRelativeLayout_ratioHeight,
                1);
        attributes.recycle();
    }

    public RatioRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.RatioRelativeLayout);
        ratioWidth = attributes.getInt(R.styleable.RatioRelativeLayout_ratioWidth,
                1);
        ratioHeight = attributes.getInt(R.styleable.RatioRelativeLayout_ratioHeight,
                1);
        attributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int ratioHeightSpec = heightMeasureSpec;
        int msWidth = MeasureSpec.getSize(widthMeasureSpec);
        // A zero in either part turns the ratio off and passes the parent's height spec through
        // unchanged.
        if (ratioWidth != 0 && ratioHeight != 0) {
            float ratio = ((float)ratioHeight) / ratioWidth;
            // Example: 16:9 with a 1080 px width gives 9 / 16 = 0.5625 and an exact height of
            // 607.5, truncated to 607. Only the width size is read, not its mode, so an
            // UNSPECIFIED width of size 0 gives an exact height of 0.
            int msHeight = (int)(msWidth * ratio);
            ratioHeightSpec = MeasureSpec.makeMeasureSpec(msHeight,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, ratioHeightSpec);
    }
}
