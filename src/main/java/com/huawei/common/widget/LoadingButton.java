/*
 * Builds a rounded, centred button in code from a hidden loading icon followed by a text label.
 * startLoading shows the icon spinning one turn every 3 seconds and turns off clicks, and
 * stopLoading cancels the spin and turns clicks back on. setEnabled switches the background and
 * text colours between the enabled and disabled pairs read from XML attributes.
 */
package com.huawei.common.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.R;
import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * 通过图标的旋转，来完成loading动画
 */

public class LoadingButton extends RoundLinearLayout {
    public ImageView loadingIcon;
    public String text;
    /**
     * Read once in the constructor and applied by setEnabled; textColorDisable falls back to
     * textColor when it is not set.
     */
    public int enableColor, disableColor, textColor, textColorDisable;
    public ObjectAnimator spinAnimator;
    public TextView textView;

    /**
     * The only constructor takes an AttributeSet, so the attributes below come from XML.
     */
    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        // View.setForeground exists from API 23, so older devices get no theme ripple.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            this.setForeground(ContextCompat.getDrawable(context, typedValue.resourceId));
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.fillet_view);
        // The corner radius defaults to 10dp and is applied through getBaseFilletView.
        int roundCorner = typedArray.getDimensionPixelSize(R.styleable.fillet_view_round_corner, SizeUtils.dp2px(10.0F));
        typedArray.recycle();
        getBaseFilletView().setCornerRadius(roundCorner);
        TypedArray stateTypedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        enableColor = stateTypedArray.getColor(R.styleable.LoadingButton_lb_background_enable_color,
                ContextCompat.getColor(context, R.color.common_colorPrimary));
        disableColor = stateTypedArray.getColor(R.styleable.LoadingButton_lb_background_disable_color,
                ContextCompat.getColor(context, R.color.common_dialog_bar_color));
        // The icon defaults to 14dp by 14dp; its width comes from the attribute icon_with.
        int iconHeight = stateTypedArray.getDimensionPixelSize(R.styleable.LoadingButton_icon_height, SizeUtils.dp2px(14.0F));
        int iconWidth = stateTypedArray.getDimensionPixelSize(R.styleable.LoadingButton_icon_with, SizeUtils.dp2px(14.0F));
        int resId = stateTypedArray.getResourceId(R.styleable.LoadingButton_icon_drawable, R.mipmap.common_icon_loading_button_loading);
        loadingIcon = new ImageView(context);
        LayoutParams iconParam = new LayoutParams(iconWidth, iconHeight);
        loadingIcon.setLayoutParams(iconParam);
        loadingIcon.setBackgroundResource(resId);
        // Hidden until startLoading; it is added before the text, so it sits to the left of the
        // label.
        loadingIcon.setVisibility(GONE);
        addView(loadingIcon);

        text = stateTypedArray.getString(R.styleable.LoadingButton_lb_text);
        textColor = stateTypedArray.getColor(R.styleable.LoadingButton_lb_text_color, Color.WHITE);
        textColorDisable = stateTypedArray.getColor(R.styleable.LoadingButton_lb_text_color_disable, textColor);
        // Read in pixels with a 16sp default, and applied with COMPLEX_UNIT_PX.
        int textSize = stateTypedArray.getDimensionPixelSize(R.styleable.LoadingButton_lb_text_size, SizeUtils.sp2px(16.0F));
        textView = new TextView(context);
        textView.setPadding(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);
        addView(textView);

        // Called last because the overridden setEnabled writes textView, which is only assigned
        // above.
        boolean enable = stateTypedArray.getBoolean(R.styleable.LoadingButton_lb_enable, true);
        setEnabled(enable);
        stateTypedArray.recycle();
    }

    public final void startLoading() {
        //开启动画时不可点击
        setClickable(false);
        loadingIcon.setVisibility(VISIBLE);
        // Cancelling the previous animator keeps repeated calls from stacking two animations on
        // the same rotation.
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }
        // Goes from 0 to 360 degrees in 3000 ms with a linear interpolator, restarting endlessly,
        // which is a steady 120 degrees per second; each call starts again from 0.
        spinAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0f, 360f);
        spinAnimator.setDuration(3000);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setRepeatMode(ValueAnimator.RESTART);
        spinAnimator.start();
    }

    /** Ends startLoading: the spin stops, the icon hides and clicks come through again. */
    public final void stopLoading() {
        // Cancel leaves the rotation at its current angle, but the icon is hidden right after.
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }
        loadingIcon.setVisibility(GONE);
        // Clicks are turned on again even if the view was not clickable before startLoading.
        setClickable(true);
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Only colours change here; clickability from startLoading and stopLoading is handled
     * separately.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            setBackgroundColor(enableColor);
            textView.setTextColor(textColor);
        } else {
            setBackgroundColor(disableColor);
            textView.setTextColor(textColorDisable);
        }
    }

    /**
     * Ignored while textView is null; the text field is updated only together with the view.
     */
    public void setText(String str) {
        if (textView != null) {
            text = str;
            textView.setText(str);
        }
    }
}
