package com.huawei.qrcode.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_scan_guide: the views its screen looks up, in the order it passes them.
 */
public final class FragmentScanGuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final LinearLayout llScan;

    public FragmentScanGuideBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayout llScan) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.llScan = llScan;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
