/*
 * Animation update listener that writes each animated int into the target view's layout width and
 * requests a new layout; non-Integer animator values make the cast throw ClassCastException.
 */
package app.home.helper;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;

    public WidthUpdateListener(View view) {
        target = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        final View view = target;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int) animator.getAnimatedValue();
        view.requestLayout();
    }
}
