/*
 * Finishes a press on a CircleProgressView when its animation ends. If the press is still held and
 * a listener is set, it reports how long the press lasted, animates the radii and ring colour
 * back, and clears the sweep.
 */
package com.huawei.kbz.chat.widget;

import android.animation.Animator;

public final class CircleProgressAnimationListener implements Animator.AnimatorListener {
    public final CircleProgressView view;

    public CircleProgressAnimationListener(CircleProgressView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Acts only while the press is still held, so an animation that ends after release reports
        // nothing; clearing pressed first stops a second end callback from reporting again.
        if (view.listener != null && view.pressed) {
            view.pressed = false;
            view.completed = true;
            view.pressEndTime = System.currentTimeMillis();
            // Milliseconds from press start to now; e.g. a start of 1000 and an end of 2500 give
            // 1500.
            final int duration = (int) (view.pressEndTime - view.pressStartTime);
            view.listener.onComplete(duration);
            view.animateRadii(view.baseRadius, view.restRadius, view.innerRadius, view.pressedInnerRadius);
            view.animateRingColor(view.outerRadius, view.pressedOuterRadius, true);
            view.sweepAngle = 0f;
            view.invalidate();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
