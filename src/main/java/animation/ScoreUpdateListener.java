package animation;

import android.animation.ValueAnimator;

import com.huawei.ethiopia.finance.widget.CreditScoreView;

/** Pushes each frame of the score count-up into the credit score gauge and redraws it. */
public final class ScoreUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CreditScoreView view;

    public ScoreUpdateListener(CreditScoreView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.score = (Integer) animation.getAnimatedValue();
        view.invalidate();
    }
}
