/*
 * Holds four views of a detail settings screen as final fields set once by the constructor: the
 * LinearLayout root, a back image, a LinearLayout named status and a mute switch. getRoot returns
 * the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of ActivityDetailSetting's layout, built by its screen from the views it looks up.
 */
public final class ActivityDetailSettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageBack;

    /**
     * status is a LinearLayout, not a plain View like the status-bar fields of the other bindings.
     */
    @NonNull
    public final LinearLayout status;

    @NonNull
    public final Switch muteSwitch;

    public ActivityDetailSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack, @NonNull LinearLayout status, @NonNull Switch muteSwitch) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.status = status;
        this.muteSwitch = muteSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
