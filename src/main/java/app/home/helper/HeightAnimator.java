package app.home.helper;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class HeightAnimator {
    /**
     * The view's tag must be null or a ValueAnimator; any other tag object makes the cast throw.
     */
    public static void animateHeight(int dstHeight, RecyclerView v) {
        // The running animator is kept in the view's tag so it can be cancelled on the next call
        ValueAnimator va = (ValueAnimator) v.getTag();
        if (va != null && va.isRunning()) {
            va.cancel();
        }
        int h = v.getHeight();
        // A zero height starts the animation at 1 instead, e.g. 0 to 400 runs as 1 to 400 over 300
        // ms.
        int startHeight = Math.max(h, 1);
        ValueAnimator newVa = ValueAnimator.ofInt(startHeight, dstHeight);
        newVa.setDuration(300L);
        newVa.addUpdateListener(new HeightUpdateListener(v));
        newVa.start();
        v.setTag(newVa);
    }
}
