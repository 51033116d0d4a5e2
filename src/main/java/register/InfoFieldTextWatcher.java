/*
 * Text watcher for the ID number field. Each edit clears the ID number error and calls
 * updateSubmitState with false, while the name watcher passes true.
 */
package register;

import com.huawei.digitalpayment.customer.login_module.register.InformationOfRegisterActivity;

import watcher.SimpleTextWatcher;

public final class InfoFieldTextWatcher extends SimpleTextWatcher {
    public final InformationOfRegisterActivity activity;

    public InfoFieldTextWatcher(InformationOfRegisterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final InformationOfRegisterActivity activity = this.activity;
        activity.binding.tipIdNumber.setError(null);
        InformationOfRegisterActivity.updateSubmitState(activity, false);
    }
}
