package androidx.camera.camera2.interop;

import androidx.camera.core.DelayedActionRunnable;

import app.resource.Result2;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.facerecognition.FaceManager;

import data.resource.NetworkBoundResource;

/** Runs one of several deferred tasks, chosen by the case number given at construction. */
public final class g_2 implements Runnable {
    public final Object target;
    public final Object value;
    public final int caseNo;

    public g_2(Object target, Object value, int caseNo) {
        this.target = target;
        this.value = value;
        this.caseNo = caseNo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (caseNo) {
            case 2: {
                // ResourceSwitchObserver, on a worker: the fetched data is saved, then the stored
                // data is published as the success (DelayedActionRunnable 4, on the main thread).
                NetworkBoundResource resource = (NetworkBoundResource) target;
                resource.saveCallResult(((Result2.SuccessResult) value).data);
                ThreadUtils.runOnUiThread(new DelayedActionRunnable(resource, 4));
                return;
            }
            case 1: {
                // After the success animation: hands the authenticated cipher on and closes the dialog.
                LocalAuthenticationDialog dialog = (LocalAuthenticationDialog) target;
                FaceManager.AuthenticationResult result = (FaceManager.AuthenticationResult) value;
                if (dialog.cryptoCallback != null) {
                    dialog.cryptoCallback.onSuccess(result.getCryptoObject().getCipher());
                }
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalArgumentException("case " + caseNo);
        }
    }
}
