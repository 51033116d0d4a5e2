/*
 * Turns drags on the horizontal wheel into image rotation in the crop activity. It cancels running
 * animations at the start, rotates during the drag and refits the image to the crop bound at the
 * end.
 */
package image.crop.listeners;

import com.huawei.payment.lib.image.crop.CropActivity;
import com.huawei.payment.lib.image.crop.view.widget.HorizontalProgressView;

public final class CropActivityRotateListener implements HorizontalProgressView.ScrollListener {
    public final CropActivity activity;

    public CropActivityRotateListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final void onScrollEnd() {
        this.activity.gestureCropImageView.setImageToWrapCropBound(true);
    }

    @Override
    public final void onScroll(float f) {
        // Each scroll delta is divided by 42, so a delta of 84 calls postRotate(2).
        this.activity.gestureCropImageView.postRotate(f / 42.0f);
    }

    @Override
    public final void onScrollStart() {
        this.activity.gestureCropImageView.cancelAnimations();
    }
}
