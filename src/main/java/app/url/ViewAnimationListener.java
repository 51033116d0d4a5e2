/*
 * Animator listener with two modes. Mode 0 sets a CircleProgressView's outerRadius from a Float
 * value and redraws it. Any other mode sets the target view's layout height from an Integer value.
 */
package app.url;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.kbz.chat.widget.CircleProgressView;
import com.huawei.module_history.HistoryDetailActivity;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final int mode;

    public ViewAnimationListener(int i, View view) {
        this.mode = i;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = this.mode;
        View view = this.target;
        switch (i) {
            case 0:
                int i2 = CircleProgressView.NONE;
                // Mode 0 needs a CircleProgressView target and an animator that yields Float
                // values.
                CircleProgressView circleProgressView = (CircleProgressView) view;
                circleProgressView.outerRadius = (Float) animation.getAnimatedValue();
                circleProgressView.invalidate();
                break;

            default:
                int i3 = HistoryDetailActivity.STATE_NONE;
                // The height is in pixels, e.g. animating 0 to 300 grows the view from collapsed
                // to 300 px. Setting the params again makes the view lay out again at that height.
                int intValue = ((Integer) animation.getAnimatedValue()).intValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = intValue;
                view.setLayoutParams(layoutParams);
                break;
        }
    }
}
