package com.huawei.qrcode.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.qrcode.R;
import com.huawei.qrcode.scan.view.ZXingView;

/**
 * View binding of fragment_scan: the scanner, the flashlight and the album button.
 */
public final class FragmentScanBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ZXingView zxingView;
    @NonNull
    public final ImageView ivFlashlight;
    @NonNull
    public final ImageView ivAlbum;

    private FragmentScanBinding(@NonNull View root) {
        rootView = (FrameLayout) root;
        zxingView = root.findViewById(R.id.zxing_view);
        ivFlashlight = root.findViewById(R.id.iv_flashlight);
        ivAlbum = root.findViewById(R.id.iv_album);
    }

    @NonNull
    public static FragmentScanBinding bind(@NonNull View root) {
        return new FragmentScanBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
