/*
 * Animator listener that copies each frame's animated Float into the progress view's baseRadius
 * and invalidates the view, so the next draw uses the new radius. The animator must produce Float
 * values, or the cast fails.
 */
package app.url;

import android.animation.ValueAnimator;

import com.huawei.kbz.chat.widget.CircleProgressView;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleProgressView progressView;

    public ProgressUpdateListener(CircleProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = CircleProgressView.NONE;
        CircleProgressView circleProgressView = progressView;
        circleProgressView.baseRadius = (Float) animation.getAnimatedValue();
        circleProgressView.invalidate();
    }
}
