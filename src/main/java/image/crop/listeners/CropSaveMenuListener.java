/*
 * Toolbar save action for the crop fragment. It blocks touches, shows loading and starts cropping
 * and saving the image in the fragment's chosen format and quality. The result goes to a
 * CropFragmentResultCallback.
 */
package image.crop.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.huawei.payment.lib.image.crop.CropFragment;
import com.huawei.payment.lib.image.crop.CropFragmentResultCallback;

public final class CropSaveMenuListener implements Toolbar.OnMenuItemClickListener {
    public final CropFragment fragment;

    public CropSaveMenuListener(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CropFragment cropFragment = this.fragment;
        // A fragment that is no longer attached does nothing.
        if (cropFragment.isAdded()) {
            cropFragment.blockingView.setClickable(true);
            cropFragment.loadingListener.showLoading();
            cropFragment.gestureCropImageView.cropAndSaveImage(cropFragment.compressFormat, cropFragment.compressQuality, new CropFragmentResultCallback(cropFragment));
        }
        // Returning false reports the menu click as not consumed.
        return false;
    }
}
