/*
 * Handles the result of a cipher request on the biometric login page. A delivered Cipher starts
 * login with the face token key and "00". Error code 7 sends the user to PIN login instead.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.huawei.common.exception.BaseException;

import javax.crypto.Cipher;

import request.RequestCallback;

public final class BiometricCipherCallback implements RequestCallback {
    public final BiometricLoginActivity activity;

    public BiometricCipherCallback(BiometricLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        Cipher cipher = (Cipher) value;

        BiometricLoginActivity.loginWithBiometricCipher(activity, cipher, "permanent_face_token_key", "00");
    }

    @Override
    public void onLoading(Object value) {
    }

    @Override
    public void onError(BaseException e) {
        // Only code 7 is acted on; any other error leaves the page as it is.
        if (e.getCode() == 7) {
            activity.navigateToPinLogin();
        }
    }

    @Override
    public void onComplete() {
    }
}
