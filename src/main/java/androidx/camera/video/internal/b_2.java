/*
 * Keeps an index and a target object, and when run performs the task that index selects on that
 * target. The task is one of three: running a deferred input task, toggling a dialog's
 * face-recognition state, or showing the soft keyboard on an input view. The target's runtime type
 * must match the case, or the cast throws ClassCastException.
 */
package androidx.camera.video.internal;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.astp.garsarex.ui.input.BaseInput;
import com.huawei.biometric.R;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.module_transfer.ui.transfer.P2pTransferConfirmActivity;

/** Runs one of several deferred tasks, chosen by the index given at construction. */
public final class b_2 implements Runnable {

    public final int a;

    public final Object b;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        Object obj2 = this.b;
        // The index selects the task; any value outside 1 and 2 runs the transfer input case.
        switch (i) {
            case 1:
                BaseInput.runDeferredTask((BaseInput) obj2);
                return;
            case 2:
                LocalAuthenticationDialog localAuthenticationDialog = (LocalAuthenticationDialog) obj2;
                // Each run flips the flag, so the icon alternates between the white and gray
                // images. The reset runnable is then posted to the main handler to run 250 ms
                // later.
                localAuthenticationDialog.isAuthenticating = !localAuthenticationDialog.isAuthenticating;
                localAuthenticationDialog.binding.ivFaceId.setImageResource(localAuthenticationDialog.isAuthenticating ? R.mipmap.biometric_icon_face_recognition_white : R.mipmap.biometric_icon_face_recognition_gray);
                ThreadUtils.getMainHandler().postDelayed(localAuthenticationDialog.resetRunnable, 250L);
                return;
            default:
                KeyboardUtils.showSoftInput(((P2pTransferConfirmActivity) obj2).binding.inputView);
                return;
        }
    }

    public b_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
