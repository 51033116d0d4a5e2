package app.registerverify.listener;

import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

public final class QuickRegisterBeforeTextWatcher extends SimpleTextWatcher {
    public final QuickRegisterActivity activity;

    public QuickRegisterBeforeTextWatcher(QuickRegisterActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Fires after the edit is applied, so updateSubmitButton sees the text as it is after this
     * change.
     */
    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitButton();
    }
}
