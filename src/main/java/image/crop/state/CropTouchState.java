/*
 * Holds the touch-tracking values for the crop image's gesture handling, along with the callback
 * it was built with. Both pointer ids start at MotionEvent.INVALID_POINTER_ID, meaning no pointer
 * is being tracked yet.
 */
package image.crop.state;

import android.view.MotionEvent;

import com.huawei.payment.lib.image.crop.view.GestureCropImageView;

public final class CropTouchState {

    public final TouchCallback callback;

    public float touchX;
    public float touchY;
    public boolean dragging;
    public float distance;
    public float angle;
    public float scaleFactor;

    public CropTouchState(GestureCropImageView.CropTouchCallback callback) {
        this.callback = callback;
        primaryPointerId = MotionEvent.INVALID_POINTER_ID;
        secondaryPointerId = MotionEvent.INVALID_POINTER_ID;
    }

    public int primaryPointerId;
    public int secondaryPointerId;

    /**
     * Declares no methods, and the constructor's assignment compiles only because
     * CropTouchCallback is a TouchCallback.
     */
    public interface TouchCallback {
    }

    public static class NoOpTouchCallback implements TouchCallback {
    }
}
