/*
 * Fills a received verification code into the no-phone reset-PIN screen and submits it. On success
 * it writes the string into the code field, moves the cursor to its end and clicks confirm, so
 * verification goes ahead without the user typing. Completion, loading and errors are ignored.
 */
package app.resetpin;

import request.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinNoPhneActivity;

public final class ResetPinNoPhoneAutoFillCallback implements RequestCallback {
    public final ResetPinNoPhneActivity activity;

    public ResetPinNoPhoneAutoFillCallback(ResetPinNoPhneActivity resetPinNoPhneActivity) {
        this.activity = resetPinNoPhneActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        ResetPinNoPhneActivity resetPinNoPhneActivity = this.activity;
        resetPinNoPhneActivity.binding20.verificationCodeEdt.setText(str);
        resetPinNoPhneActivity.binding20.verificationCodeEdt.setSelection(str.length());
        resetPinNoPhneActivity.binding20.btnConfirm.performClick();
    }
}
