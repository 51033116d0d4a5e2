/*
 * Passes a finished or failed save to the fragment's host through LoadingListener.onCropFinish,
 * using the same result intents as CropActivity.
 */
package com.huawei.payment.lib.image.crop;

import android.app.Activity;
import android.net.Uri;

import com.huawei.payment.lib.image.crop.view.CropImageView;

/** Hands the saved crop (or its error) of a CropFragment to the fragment's host. */
public final class CropFragmentResultCallback implements CropImageView.CropCallback {
    public final CropFragment fragment;

    public CropFragmentResultCallback(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        // The blocking view is released before the host is told, on success and on failure alike.
        fragment.blockingView.setClickable(false);
        fragment.loadingListener.onCropFinish(Activity.RESULT_OK,
                CropOptions.result(resultUri, offsetX, offsetY, imageWidth, imageHeight));
    }

    @Override
    public void onCropFailure(Throwable t) {
        fragment.blockingView.setClickable(false);
        fragment.loadingListener.onCropFinish(CropOptions.RESULT_ERROR, CropOptions.error(t));
    }
}
