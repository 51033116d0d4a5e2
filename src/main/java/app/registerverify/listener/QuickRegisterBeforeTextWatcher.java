package app.registerverify.listener;

import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;

import watcher.DelayedTextWatcher;

public final class QuickRegisterBeforeTextWatcher extends DelayedTextWatcher {
    public final QuickRegisterActivity activity;

    public QuickRegisterBeforeTextWatcher(QuickRegisterActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Fires before the edit is applied, so updateSubmitButton sees the text as it was before this
     * change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.updateSubmitButton();
    }
}
