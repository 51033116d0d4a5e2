/*
 * Handles the result of a cipher request on the biometric login page for fingerprint login. A
 * delivered Cipher starts login with the fingerprint token key and "01". Error code 7 sends the
 * user to PIN login instead.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.huawei.common.exception.BaseException;

import javax.crypto.Cipher;

import request.RequestCallback;

public final class FingerprintCipherCallback implements RequestCallback {
    public final BiometricLoginActivity activity;

    public FingerprintCipherCallback(BiometricLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        Cipher cipher = (Cipher) value;

        BiometricLoginActivity.loginWithBiometricCipher(activity, cipher, "permanent_fingerprint_token_key", "01");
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
