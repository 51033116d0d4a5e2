/*
 * Builds the same crop screen as CropActivity inside a fragment, but reads its options from the
 * arguments and reports to its host instead of finishing. A load failure goes to onCropFinish with
 * RESULT_ERROR, and saving starts from CropSaveMenuListener. The toolbar gets only its title and
 * the crop item, and the color extras are not read here.
 */
package com.huawei.payment.lib.image.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.huawei.payment.R;
import com.huawei.payment.lib.image.crop.view.GestureCropImageView;
import com.huawei.payment.lib.image.crop.view.widget.HorizontalProgressView;

import java.util.ArrayList;
import java.util.List;

import image.crop.listeners.CropFragmentAspectRatioListener;
import image.crop.listeners.CropFragmentRotateListener;
import image.crop.listeners.CropFragmentScaleListener;
import image.crop.listeners.CropSaveMenuListener;

/**
 * The crop screen as a fragment of a host that implements LoadingListener; the arguments are the
 * CropOptions extras.
 */
public class CropFragment extends Fragment {

    /**
     * The host implements this; onCropFinish receives the result code and the intent that
     * CropActivity would set as its own result.
     */
    public interface LoadingListener {
        void showLoading();

        void onCropFinish(int resultCode, Intent result);
    }

    public LoadingListener loadingListener;
    public GestureCropImageView gestureCropImageView;
    public final List<ViewGroup> aspectRatioLayouts = new ArrayList<>();
    public View blockingView;
    /**
     * JPEG at 90 by default, the same values CropActivity uses.
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int compressQuality = 90;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement LoadingListener, so
        // the fragment can only be attached to such a host.
        loadingListener = (LoadingListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.crop_layout, container, false);
        // Missing arguments become an empty Bundle, so the defaults apply and loadImage reports an
        // error for the missing uris.
        Bundle options = getArguments() != null ? getArguments() : new Bundle();
        Toolbar toolbar = root.findViewById(R.id.crop_toolbar);
        toolbar.setTitle(R.string.ucrop_label_edit_photo);
        toolbar.getMenu().add(R.string.ucrop_crop).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        toolbar.setOnMenuItemClickListener(new CropSaveMenuListener(this));
        gestureCropImageView = root.findViewById(R.id.crop_image);
        blockingView = root.findViewById(R.id.crop_blocking);
        CropOptions.apply(options, gestureCropImageView, root.findViewById(R.id.crop_controls));
        CropOptions.addAspectRatios(root.findViewById(R.id.crop_aspect_ratios), aspectRatioLayouts,
                new CropFragmentAspectRatioListener(this));
        ((HorizontalProgressView) root.findViewById(R.id.crop_rotate_wheel)).scrollListener = new CropFragmentRotateListener(this);
        ((HorizontalProgressView) root.findViewById(R.id.crop_scale_wheel)).scrollListener = new CropFragmentScaleListener(this);
        // Unlike the activity, a load error leaves the fragment in place, and the host decides
        // what onCropFinish leads to.
        CropOptions.loadImage(options, gestureCropImageView,
                t -> loadingListener.onCropFinish(CropOptions.RESULT_ERROR, CropOptions.error(t)));
        return root;
    }
}
