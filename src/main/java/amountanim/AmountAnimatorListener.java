package amountanim;

import android.animation.ValueAnimator;

import com.huawei.ethiopia.finance.widget.LoanAmountLimitView;

/** Pushes each frame of the amount count-up into the limit gauge and redraws it. */
public final class AmountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoanAmountLimitView view;

    public AmountAnimatorListener(LoanAmountLimitView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.score = (Integer) animation.getAnimatedValue();
        view.invalidate();
    }
}
