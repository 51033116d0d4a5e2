/*
 * Handles the result of fingerprint authentication during a PIN change. On success it records
 * fingerprint as the auth type (2), stores the returned cipher and the new PIN on the activity,
 * then asks the activity's view model to change the PIN. For error code 7 it shows a dialog saying
 * the phone system has suspended fingerprint use.
 */
package com.huawei.digitalpayment.customer.login_module.modifypin;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.login_module.R;

import request.RequestCallback;

import javax.crypto.Cipher;

public final class FingerprintAuthCallback implements RequestCallback {
    public final ModifyPinActivity activity;
    public final String currentPin;
    public final String newPin;

    public FingerprintAuthCallback(ModifyPinActivity activity, String currentPin, String newPin) {
        this.activity = activity;
        this.currentPin = currentPin;
        this.newPin = newPin;
    }

    @Override
    public final void onLoading(Object data) {

    }

    @Override
    public final void onSuccess(Object data) {
        // The success value must be a Cipher; anything else throws a ClassCastException here.
        Cipher cipher = (Cipher) data;
        // FaceAuthCallback sets 1 for face. Every field is written before changePin is called, so
        // the activity holds them when that call starts.
        activity.authType = 2;
        activity.cipher = cipher;
        activity.newPin = this.newPin;

        activity.viewModel.changePin(currentPin, newPin);
    }

    /**
     * Only code 7 gives feedback; any other error is dropped without a message.
     */
    @Override
    public final void onError(BaseException exception) {
        // 错误码7时提示指纹已被系统暂停
        if (exception.getCode() == 7) {
            DialogManager.showMessage(activity.getSupportFragmentManager(),
                    activity.getString(R.string.login_fingerprint_is_already_suspended_by_your_phone_system_because),
                    activity.getString(R.string.login_ok));
        }
    }

    @Override
    public final void onComplete() {

    }
}
