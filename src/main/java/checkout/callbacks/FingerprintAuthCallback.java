package checkout.callbacks;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;

import javax.crypto.Cipher;

import request.RequestCallback;

/**
 * Returns the result of a fingerprint-authentication request to the checkout fragment. A
 * successful result is passed on as a Cipher tagged with type 2. Error code 7 shows a dialog
 * saying the phone's system has suspended fingerprint authentication. Loading and completion do
 * nothing.
 */
public final class FingerprintAuthCallback implements RequestCallback {
    public final CheckStandFragment fragment;

    public FingerprintAuthCallback(CheckStandFragment checkStandFragment) {
        this.fragment = checkStandFragment;
    }

    @Override
    public final void onSuccess(Object cipher) {
        // The cast throws ClassCastException if the result isn't a Cipher; type 2 distinguishes
        // fingerprint from face, which passes 1.
        CheckStandFragment.onBiometricCipherReady(this.fragment, 2, (Cipher) cipher);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onError(BaseException baseException) {
        // Any other error code is ignored and no dialog is shown.
        if (baseException.getCode() == 7) {
            CheckStandFragment checkStandFragment = this.fragment;
            DialogManager.showMessage(checkStandFragment.getChildFragmentManager(), checkStandFragment.getString(R.string.checkout_fingerprint_is_already_suspended_by_your_phone_system_because), checkStandFragment.getString(R.string.checkout_ok));
        }
    }
}
