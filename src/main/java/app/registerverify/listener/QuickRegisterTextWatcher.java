/*
 * Calls the activity's get-OTP button update on every text change, so the button's state follows
 * the input as it is typed.
 */
package app.registerverify.listener;

import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;

import watcher.SimpleTextWatcher;

public final class QuickRegisterTextWatcher extends SimpleTextWatcher {
    public final QuickRegisterActivity activity;

    public QuickRegisterTextWatcher(QuickRegisterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.updateGetOtpButton();
    }
}
