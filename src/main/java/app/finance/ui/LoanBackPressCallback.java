/*
 * Back-press callback, created disabled, that closes the repayment popup if it is showing. While
 * enabled, it consumes every back press, even when the popup is already closed.
 */
package app.finance.ui;

import androidx.activity.OnBackPressedCallback;

import finance.repay.RepayAmountPop;

public final class LoanBackPressCallback extends OnBackPressedCallback {
    public final RepayAmountPop dialog;

    public LoanBackPressCallback(RepayAmountPop dialog) {
        super(false);
        this.dialog = dialog;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
