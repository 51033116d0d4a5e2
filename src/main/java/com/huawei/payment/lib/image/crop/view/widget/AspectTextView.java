/*
 * An option label that keeps a ratio's two parts and their quotient. It shows its title or, when
 * there is none, the two parts as whole numbers.
 */
package com.huawei.payment.lib.image.crop.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * One aspect ratio option of the crop screen. A ratio of 0 stands for the picture's own ratio.
 */
public class AspectTextView extends AppCompatTextView {
    public float aspectRatio;
    public float aspectRatioX;
    public float aspectRatioY;
    public String title;

    public AspectTextView(Context context) {
        this(context, null);
    }

    public AspectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The selected state is listed first because the empty state set matches everything:
        // selected labels are black and all others are gray.
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.BLACK, Color.GRAY}));
    }

    public void setAspectRatio(String title, float x, float y) {
        this.title = title;
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        // Example: 16 and 9 give about 1.78. A zero part gives 0 instead of Infinity or NaN.
        this.aspectRatio = x == 0 || y == 0 ? 0 : x / y;
        refreshText();
    }

    public void refreshText() {
        if (!TextUtils.isEmpty(title)) {
            setText(title);
        } else {
            // The parts are truncated, so 1.5 shows as 1.
            setText(String.format(Locale.US, "%d:%d", (int) aspectRatioX, (int) aspectRatioY));
        }
    }
}
