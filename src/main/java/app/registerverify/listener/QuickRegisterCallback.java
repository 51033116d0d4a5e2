/*
 * Handles the reply to a quick-registration request by filling in the returned code and moving the
 * form on; loading, error and completion do nothing.
 */
package app.registerverify.listener;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBinding;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;

import request.RequestCallback;

public final class QuickRegisterCallback implements RequestCallback {
    public final QuickRegisterActivity activity;


    public QuickRegisterCallback(QuickRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object tag) {

    }

    /**
     * The result is cast to a String and written into the verification-code field, then the next
     * button is clicked from code, so the same path as a manual tap runs with that value.
     */
    @Override
    public void onSuccess(Object s) {
        ((ActivityQuickRegisterLayoutBinding) activity.binding).verificationCodeInput.setText((String) s);
        ((ActivityQuickRegisterLayoutBinding) activity.binding).nextButton.performClick();
    }

    @Override
    public void onError(BaseException exception) {

    }

    @Override
    public void onComplete() {

    }
}
