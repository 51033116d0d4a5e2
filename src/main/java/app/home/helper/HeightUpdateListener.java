/*
 * On each frame of the ofInt ValueAnimator built in HeightAnimator, copies the animated value into
 * the RecyclerView's layout height and requests layout so the new height takes effect.
 */
package app.home.helper;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;

    public HeightUpdateListener(RecyclerView target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        final View view = this.target;
        view.getLayoutParams().height = (int) animator.getAnimatedValue();
        view.requestLayout();
    }
}
