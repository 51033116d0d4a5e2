/*
 * Turns drags on the horizontal wheel into image rotation in the crop fragment. It cancels running
 * animations at the start, rotates during the drag and refits the image to the crop bound when the
 * drag ends.
 */
package image.crop.listeners;

import com.huawei.payment.lib.image.crop.CropFragment;
import com.huawei.payment.lib.image.crop.view.widget.HorizontalProgressView;

public final class CropFragmentRotateListener implements HorizontalProgressView.ScrollListener {
    public final CropFragment fragment;

    public CropFragmentRotateListener(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void onScrollEnd() {
        this.fragment.gestureCropImageView.setImageToWrapCropBound(true);
    }

    @Override
    public final void onScroll(float f) {
        CropFragment cropFragment = this.fragment;
        // Each scroll delta is divided by 42, so a delta of 84 calls postRotate(2).
        cropFragment.gestureCropImageView.postRotate(f / 42.0f);
    }

    @Override
    public final void onScrollStart() {
        this.fragment.gestureCropImageView.cancelAnimations();
    }
}
