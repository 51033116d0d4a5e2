/*
 * Fills a received verification code into the registration code field and moves the cursor to its
 * end. It then clicks confirm, so the code is submitted with no user input. Loading, errors and
 * completion are ignored.
 */
package register;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;

import request.RequestCallback;

public final class RegisterCodeCallback implements RequestCallback {
    public final CodeOfRegisterActivity activity;

    public RegisterCodeCallback(CodeOfRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object loading) {
    }

    @Override
    public void onSuccess(Object data) {
        String code = (String) data;
        final CodeOfRegisterActivity activity = this.activity;
        activity.binding.verificationCodeEdt.setText(code);
        // The selection index equals the length, placing the cursor after the last character, e.g.
        // at 6 for a six-digit code.
        activity.binding.verificationCodeEdt.setSelection(code.length());
        // 自动完成验证码部分
        activity.binding.btnConfirm.performClick();
    }

    @Override
    public void onError(BaseException e) {
    }

    @Override
    public void onComplete() {
    }
}
