/*
 * Holds the app upgrade dialog's views as final fields so they can be used without lookups. The
 * constructor stores each view it is given, and getRoot hands back the outermost layout.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of DialogAppUpgradeLayout's layout, built by its screen from the views it looks up.
 */
public final class DialogAppUpgradeLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final ConstraintLayout clDialog;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final NestedScrollView nsvDescription;

    @NonNull
    public final RecyclerView rvDescription;

    @NonNull
    public final TextView tvSkip;

    /**
     * rootLayout and clDialog are both ConstraintLayout, so swapping them still compiles but makes
     * getRoot return the inner dialog layout instead of the outer one.
     */
    public DialogAppUpgradeLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnUpgrade, @NonNull ConstraintLayout clDialog, @NonNull AppCompatImageView ivBackground, @NonNull NestedScrollView nsvDescription, @NonNull RecyclerView rvDescription, @NonNull TextView tvSkip) {
        this.rootLayout = rootLayout;
        this.btnUpgrade = btnUpgrade;
        this.clDialog = clDialog;
        this.ivBackground = ivBackground;
        this.nsvDescription = nsvDescription;
        this.rvDescription = rvDescription;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the first constructor argument, so that argument must be the layout's outermost
        // view.
        return rootLayout;
    }
}
