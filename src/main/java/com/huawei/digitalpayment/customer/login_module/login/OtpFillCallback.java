/*
 * Fills a received SMS code into the OTP field and submits it. The code is written to the field
 * and the cursor is placed after its last character. Then the confirm button is clicked
 * programmatically, which runs its normal click handler. Loading and error callbacks do nothing.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.huawei.common.exception.BaseException;

import request.RequestCallback;

public final class OtpFillCallback implements RequestCallback {
    public final NewDeviceVerifyOtpActivity activity;

    public OtpFillCallback(NewDeviceVerifyOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        String smsCode = (String) value;

        NewDeviceVerifyOtpActivity this0 = activity;

        this0.binding12.otpNumberInput.editText.setText(smsCode);
        this0.binding12.otpNumberInput.editText.setSelection(smsCode.length());

        this0.binding12.btnConfirm.performClick();
    }

    @Override
    public void onLoading(Object value) {
    }

    @Override
    public void onError(BaseException e) {
    }

    @Override
    public void onComplete() {
    }
}
