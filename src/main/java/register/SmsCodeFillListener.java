/*
 * Takes a request result as the SMS code and writes it into the register screen's code field. Only
 * success acts; loading, error and completion leave the field as it is.
 */
package register;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;

import request.RequestCallback;

/**
 * Puts the verification code read from the SMS into the register screen's code field.
 */
public final class SmsCodeFillListener implements RequestCallback {
    public final CodeOfRegisterActivity activity;

    public SmsCodeFillListener(CodeOfRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object data) {
    }

    @Override
    public void onSuccess(Object data) {
        // The data is cast to String, so the request has to deliver the code text.
        activity.binding.verificationCodeEdt.setText((String) data);
    }

    @Override
    public void onError(BaseException e) {
    }

    @Override
    public void onComplete() {
    }
}
