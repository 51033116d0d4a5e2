/*
 * Turns drags on the horizontal wheel into zoom in the crop activity, centred on the crop
 * rectangle. Each step adds (maxScale - minScale) / 15000 times the delta to the current scale.
 * Positive deltas zoom in through zoomInImage. Zero and negative deltas zoom out through
 * postScale, and only when the target stays at or above the minimum scale. Animations are
 * cancelled at the start of a drag and the image is refit to the crop bound at the end.
 */
package image.crop.listeners;

import android.graphics.RectF;

import com.huawei.payment.lib.image.crop.CropActivity;
import com.huawei.payment.lib.image.crop.view.GestureCropImageView;
import com.huawei.payment.lib.image.crop.view.widget.HorizontalProgressView;

public final class CropActivityScaleListener implements HorizontalProgressView.ScrollListener {
    public final CropActivity activity;

    public CropActivityScaleListener(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    @Override
    public final void onScrollEnd() {
        this.activity.gestureCropImageView.setImageToWrapCropBound(true);
    }

    @Override
    public final void onScroll(float f) {
        CropActivity cropActivity = this.activity;
        if (f > 0.0F) {
            GestureCropImageView imageView = cropActivity.gestureCropImageView;
            float currentScale = imageView.getCurrentScale();
            // For example, with max 10, min 1 and a delta of 1500, the step is 9 / 15000 × 1500 =
            // 0.9, so a current scale of 2.0 targets 2.9.
            float targetScale = (cropActivity.gestureCropImageView.getMaxScale() - cropActivity.gestureCropImageView.getMinScale()) / 15000.0F * f + currentScale;
            RectF cropRect = imageView.cropRect;
            imageView.zoomInImage(targetScale, cropRect.centerX(), cropRect.centerY());
        } else {
            GestureCropImageView imageView = cropActivity.gestureCropImageView;
            float currentScale = imageView.getCurrentScale();
            float targetScale = (cropActivity.gestureCropImageView.getMaxScale() - cropActivity.gestureCropImageView.getMinScale()) / 15000.0F * f + currentScale;
            RectF cropRect = imageView.cropRect;
            float centerX = cropRect.centerX();
            float centerY = cropRect.centerY();
            // Zooming out stops at the minimum scale
            if (targetScale >= imageView.getMinScale()) {
                // A step that would fall below the minimum is skipped rather than clamped.
                // postScale takes a multiplier, so a current scale of 2.0 and a target of 1.5 give
                // a factor of 0.75. A delta of 0 gives a factor of 1.
                imageView.postScale(targetScale / imageView.getCurrentScale(), centerX, centerY);
            }
        }
    }

    @Override
    public final void onScrollStart() {
        this.activity.gestureCropImageView.cancelAnimations();
    }
}
