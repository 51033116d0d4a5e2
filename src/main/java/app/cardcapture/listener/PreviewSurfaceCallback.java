/*
 * Ties the camera's lifetime to the preview surface: the camera starts when the surface is created
 * and is released when it is destroyed.
 */
package app.cardcapture.listener;

import android.view.SurfaceHolder;

import com.huawei.kbz.widget.card_capture.CaptureActivity;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {

    public final CaptureActivity activity;

    public PreviewSurfaceCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        activity.startCamera();
    }

    /**
     * Size or format changes are ignored, and the camera is not restarted for them.
     */
    @Override
    public final void surfaceChanged(
            SurfaceHolder holder, int format, int w, int h) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        activity.releaseCamera();
    }
}
