/*
 * Timer task that starts an autofocus pass on the capture activity whenever none is in progress,
 * as shown by its focusing flag.
 */
package app.cardcapture.listener;

import com.huawei.kbz.widget.card_capture.CaptureActivity;

import java.util.TimerTask;

public final class FocusTimerTask extends TimerTask {

    public final CaptureActivity activity;

    public FocusTimerTask(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any exception while starting focus leads to a full camera release followed by a restart.
        try {
            if (!activity.focusing) {
                activity.startAutoFocus();
            }
        } catch (Exception e) {
            // restart the camera when focusing fails
            activity.releaseCamera();
            activity.startCamera();
        }
    }
}
