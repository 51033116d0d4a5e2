/*
 * Animation update listener that writes each animated value into one of two targets, chosen by
 * type. Type 0 treats the target as a Window and sets its alpha. Any other type treats it as a
 * CircleProgressView, sets its sweep angle and redraws it.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import android.animation.ValueAnimator;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.kbz.chat.widget.CircleProgressView;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int type;

    public AnimatorUpdateAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The target passed to the constructor must match the type, or the cast throws
        // ClassCastException.
        switch (type) {
            case 0:
                Window window = (Window) target;
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.alpha = (Float) animation.getAnimatedValue();
                // The new alpha takes effect only after the changed attributes are handed back
                // through setAttributes.
                window.setAttributes(attributes);
                break;
            default:
                CircleProgressView view = (CircleProgressView) target;
                view.sweepAngle = (float) animation.getAnimatedValue();
                view.invalidate();
        }
    }
}
