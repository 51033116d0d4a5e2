/*
 * Animates a view's height or rotation over 300 ms. A height change keeps its ValueAnimator in the
 * view's tag, so a later call can cancel it.
 */
package app.finance.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

public final class AnimationUtils2 {
    public static void animateHeight(int targetHeight, ViewGroup viewGroup) {
        // The tag must be empty or hold an earlier animator from this method, because any other
        // tag type fails this cast.
        ValueAnimator previous = (ValueAnimator)viewGroup.getTag();
        if ((previous != null) && previous.isRunning()) {
            previous.cancel();
        }

        // The animation starts from at least 1 px, so a view whose current height is 0 starts at
        // 1.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{Math.max(viewGroup.getHeight(), 1), targetHeight});
        animator.setDuration(300L);
        animator.addUpdateListener(new ViewHeightAnimatorListener(viewGroup));
        animator.start();
        viewGroup.setTag(animator);
    }

    public static void rotateImage(ImageView imageView, float rotation) {
        ViewPropertyAnimator animator = imageView.animate();
        animator.rotation(rotation);
        animator.setDuration(300L);
        animator.start();
    }
}
