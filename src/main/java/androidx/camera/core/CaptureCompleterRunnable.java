/*
 * Runnable that hands its stored target and value to one of two static methods: kind 0 goes to
 * ImageCapture.ImageCaptureRequest.b, and any other kind goes to CameraX.d. The types of target
 * and value must match the casts for the chosen kind.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureCompleterRunnable implements Runnable {
    // Selects which action run() performs with target and value.
    public final int kind;
    public final Object target;
    public final Object value;

    public CaptureCompleterRunnable(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageCapture.ImageCaptureRequest.b((ImageCapture.ImageCaptureRequest) this.target, (ImageProxy) this.value);
                return;
            default:
                CameraX.d((CameraX) this.target, (CallbackToFutureAdapter.Completer) this.value);
                return;
        }
    }
}
