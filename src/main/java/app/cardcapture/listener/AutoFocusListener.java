/*
 * Clears the activity's focusing flag once a camera autofocus pass ends, whether or not it
 * succeeded, so the periodic focus task may start the next pass.
 */
package app.cardcapture.listener;

import android.hardware.Camera;

import com.huawei.kbz.widget.card_capture.CaptureActivity;

public final class AutoFocusListener implements Camera.AutoFocusCallback {

    public final CaptureActivity activity;

    public AutoFocusListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        activity.focusing = false;
    }
}
