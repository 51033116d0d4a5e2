package register;

import com.huawei.digitalpayment.customer.login_module.register.InformationOfRegisterActivity;

import watcher.SimpleTextWatcher;

/**
 * Text watcher for the name field. Each edit clears the name error and calls updateSubmitState
 * with true, while the ID number watcher passes false.
 */
public final class InfoNameTextWatcher extends SimpleTextWatcher {
    public final InformationOfRegisterActivity activity;

    public InfoNameTextWatcher(InformationOfRegisterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final InformationOfRegisterActivity activity = this.activity;
        activity.binding.tipName.setError(null);
        InformationOfRegisterActivity.updateSubmitState(activity, true);
    }
}
