/*
 * Holds ten views of a contact settings screen as final fields set once: two switches, a delete
 * row, a back image, three LinearLayout rows, a status bar view and a phone text. getRoot returns
 * the LinearLayout root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder of the contact settings screen. Argument order must match the parameter list.
 */
public final class ActivityContactDetailSettingBinding implements ViewBinding {

    /**
     * The root is a LinearLayout here, unlike most sibling bindings, so getRoot is typed to match.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Switch blockSwitch;

    /**
     * This is the one ConstraintLayout among the rows; the clear, edit and search rows are
     * LinearLayouts.
     */
    @NonNull
    public final ConstraintLayout deleteLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout clearLayout;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final Switch muteSwitch;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView userPhoneView;

    /**
     * blockSwitch and muteSwitch are both Switch, so passing them in reverse order would tie each
     * toggle to the other's field with no compile error.
     */
    public ActivityContactDetailSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch blockSwitch, @NonNull ConstraintLayout deleteLayout, @NonNull ImageView backImage, @NonNull LinearLayout clearLayout, @NonNull LinearLayout editLayout, @NonNull LinearLayout searchLayout, @NonNull Switch muteSwitch, @NonNull View statusBarView, @NonNull TextView userPhoneView) {
        this.rootView = rootView;
        this.blockSwitch = blockSwitch;
        this.deleteLayout = deleteLayout;
        this.backImage = backImage;
        this.clearLayout = clearLayout;
        this.editLayout = editLayout;
        this.searchLayout = searchLayout;
        this.muteSwitch = muteSwitch;
        this.statusBarView = statusBarView;
        this.userPhoneView = userPhoneView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
