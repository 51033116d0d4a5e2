/*
 * Runnable that ends the reset-PIN commit screen by marking its result OK and finishing the
 * activity.
 */
package app.resetpin;

import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;

public final class ResetPinCommitFinisher implements Runnable {
    public final ResetPinCommitActivity activity;

    public ResetPinCommitFinisher(ResetPinCommitActivity resetPinCommitActivity) {
        this.activity = resetPinCommitActivity;
    }

    @Override
    public final void run() {
        ResetPinCommitActivity resetPinCommitActivity = this.activity;
        // -1 is Activity.RESULT_OK, and it has to be set before finish() for the starting screen
        // to receive it.
        resetPinCommitActivity.setResult(-1);
        resetPinCommitActivity.finish();
    }
}
