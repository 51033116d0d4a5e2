package com.huawei.module_basic_ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The QR result page: the code card (root, the part saved and shared as a picture), the code image
 * and the share and save buttons.
 */
public abstract class ActivityResultQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPrimary;
    @NonNull
    public final Button btnSecondary;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final LinearLayout root;

    public ActivityResultQrCodeBinding(Object _bindingComponent, View _root, Button btnPrimary, Button btnSecondary,
            ImageView ivQrCode, LinearLayout root) {
        super(_bindingComponent, _root, 0);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.ivQrCode = ivQrCode;
        this.root = root;
    }
}
