/*
 * Starts a photo request by finding or attaching a UI-less GetPhotoFragment under a fixed tag. It
 * loads the fragment with the source, crop size and callback, resets its step to 0 and calls
 * nextStep.
 */
package app.photo;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import request.RequestCallback;

import com.huawei.common.photo.GetPhotoFragment;

public final class PhotoPicker {

    /**
     *  获取图片.
     *
     * @param source 图片来源
     * @param cropOptions ImageSize
     * @param context FragmentActivity{@link FragmentActivity}
     * @param callback RequestCallback{@link RequestCallback}
     */
    public static void launch(int source, ImageSize cropOptions, @NonNull FragmentActivity context,
            RequestCallback<Uri> callback) {
        GetPhotoFragment fragment = getFragment(context.getSupportFragmentManager());
        fragment.source = source;
        fragment.cropOptions = cropOptions;
        fragment.callback = callback;
        // requireActivity throws unless the fragment is attached, and getFragment makes sure it is
        // by running the pending transactions.
        fragment.activity = fragment.requireActivity();
        // Resetting the step restarts the flow even when a reused fragment was left partway
        // through an earlier request.
        fragment.step = 0;
        fragment.nextStep();
    }

    private static GetPhotoFragment getFragment(FragmentManager manager) {
        GetPhotoFragment fragment =
                (GetPhotoFragment) manager.findFragmentByTag("GetPhotoFragment");
        if (fragment == null) {
            fragment = new GetPhotoFragment();
            manager.beginTransaction().add(fragment, "GetPhotoFragment").commitAllowingStateLoss();
            // The add runs at once, so the fragment is attached and findable by its tag before
            // launch uses it.
            manager.executePendingTransactions();
        }
        return fragment;
    }
}
