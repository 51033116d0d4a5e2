/*
 * Handles the outcome of a fingerprint check started from the biometric payment switch screen, in
 * the same way as FaceSwitchCallback. On success the Cipher goes to saveBiometricPayKey with
 * biometric type 2; only error code 7 produces feedback, a dialog saying the phone system has
 * suspended fingerprint use.
 */
package biometric.auth;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricPaySwitchActivity;

import request.RequestCallback;

import javax.crypto.Cipher;

/**
 * BiometricPaySwitchActivity回调
 */
public final class FingerprintSwitchCallback implements RequestCallback {

    public final BiometricPaySwitchActivity activity;
    /**
     * Fixed at 2, the value saveBiometricPayKey receives for fingerprint; the face callback uses
     * 1.
     */
    public final int biometricType;

    public FingerprintSwitchCallback(BiometricPaySwitchActivity activity) {
        this.activity = activity;
        this.biometricType = 2;
    }

    @Override
    public void onSuccess(Object data) {
        Cipher cipher = (Cipher) data;
        BiometricPaySwitchActivity.saveBiometricPayKey(activity, biometricType, cipher);
    }

    @Override
    public void onError(BaseException error) {
        if (error.getCode() == 7) {
            DialogManager.showMessage(activity.getSupportFragmentManager(), activity.getString(R.string.login_fingerprint_is_already_suspended_by_your_phone_system_because), activity.getString(R.string.login_ok));
        }
    }
    
    @Override
    public void onComplete() {

    }

    @Override
    public void onLoading(Object data) {

    }
}
