package repayment;

import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;

/**
 * Set on the shared launch-PIN helper before the repayment confirmation routes to the PIN screen;
 * when the payment succeeds the PIN screen's observer reads the confirmation screen from it, opens
 * the success page and finishes that screen.
 */
public final class RepaymentPinCallback {
    public final FinanceRepaymentConfirmationActivity activity;

    public RepaymentPinCallback(FinanceRepaymentConfirmationActivity activity) {
        this.activity = activity;
    }
}
