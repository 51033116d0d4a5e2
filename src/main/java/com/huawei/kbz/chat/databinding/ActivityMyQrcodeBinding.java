/*
 * Holds the views of a personal QR code screen as final fields set once by the constructor: back
 * image, code image, download and share images, a status bar, an info text and a DrawableTextView
 * name. getRoot returns the ConstraintLayout root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.huawei.kbz.chat.contact.widget.DrawableTextView;

/**
 * View binding of ActivityMyQrcode's layout, built by its screen from the views it looks up.
 */
public final class ActivityMyQrcodeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivQrcodeDownload;

    @NonNull
    public final ImageView ivQrcodeShare;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvInfo;

    /**
     * DrawableTextView rather than TextView, so its extra methods need no cast.
     */
    @NonNull
    public final DrawableTextView tvName;

    /**
     * Four ImageView parameters come in a row. Swapping ivQrcodeDownload and ivQrcodeShare, say,
     * would compile and wire each field to the other image.
     */
    public ActivityMyQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack, @NonNull ImageView ivCode, @NonNull ImageView ivQrcodeDownload, @NonNull ImageView ivQrcodeShare, @NonNull View statusBar, @NonNull TextView tvInfo, @NonNull DrawableTextView tvName) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.ivCode = ivCode;
        this.ivQrcodeDownload = ivQrcodeDownload;
        this.ivQrcodeShare = ivQrcodeShare;
        this.statusBar = statusBar;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
