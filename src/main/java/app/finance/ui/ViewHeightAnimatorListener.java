/*
 * Applies each animated height value to the view's layout params and requests a layout so the new
 * height takes effect.
 */
package app.finance.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewHeightAnimatorListener(ViewGroup viewGroup) {
        this.view = viewGroup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View target = this.view;
        // The cast holds because the animator is built with ValueAnimator.ofInt.
        target.getLayoutParams().height = (Integer)valueAnimator.getAnimatedValue();
        target.requestLayout();
    }
}
