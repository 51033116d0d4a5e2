/*
 * Click handler for the aspect-ratio options in the crop fragment. Tapping an unselected option
 * applies its ratio and marks only that option as selected. Tapping the option that is already
 * selected swaps its sides and applies the new ratio. In both cases the image is then refit to the
 * crop bound.
 */
package image.crop.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.payment.lib.image.crop.CropFragment;
import com.huawei.payment.lib.image.crop.view.CropImageView;
import com.huawei.payment.lib.image.crop.view.widget.AspectTextView;

import java.util.Iterator;

public final class CropFragmentAspectRatioListener implements View.OnClickListener {
    public final CropFragment fragment;

    public CropFragmentAspectRatioListener(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void onClick(View view) {
        CropFragment cropFragment = this.fragment;
        CropImageView cropImageView = cropFragment.gestureCropImageView;
        // Each option must be a ViewGroup whose first child is an AspectTextView; otherwise the
        // casts throw.
        AspectTextView aspectTextView = (AspectTextView) ((ViewGroup) view).getChildAt(0);
        if (view.isSelected()) {
            // Tapping the selected ratio again swaps its width and height
            if (aspectTextView.aspectRatio != 0.0F) {
                // A ratio of 0 is not swapped, only redrawn; for 4:3, X becomes 3, Y becomes 4 and
                // the ratio becomes 3/4 = 0.75.
                float oldX = aspectTextView.aspectRatioX;
                float newX = aspectTextView.aspectRatioX = aspectTextView.aspectRatioY;
                aspectTextView.aspectRatioY = oldX;
                aspectTextView.aspectRatio = newX / oldX;
            }
            aspectTextView.refreshText();
        }
        cropImageView.setTargetAspectRatio(aspectTextView.aspectRatio);
        cropFragment.gestureCropImageView.setImageToWrapCropBound(true);
        // Selection is read before it changes, so the loop runs only for a newly picked option and
        // deselects every other layout.
        if (!view.isSelected()) {
            Iterator iterator = cropFragment.aspectRatioLayouts.iterator();
            while (iterator.hasNext()) {
                View layout = (ViewGroup) iterator.next();
                layout.setSelected(layout == view);
            }
        }
    }
}
