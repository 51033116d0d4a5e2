/*
 * Implements Animation.AnimationListener with empty start, repeat and end callbacks, so attaching
 * it to an animation triggers no extra work.
 */
package app.ui.listener;

import android.view.animation.Animation;

public final class NoOpAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {

    }
}
