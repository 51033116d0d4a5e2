/*
 * Holds the five views of a region-choice screen (root, back image, list, save text and status
 * bar) as final fields that the constructor assigns once. getRoot hands back the root so a screen
 * can set it as its content.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of ActivityChatRegionSet's layout, built by its screen from the views it looks up.
 */
public final class ActivityChatRegionSetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ListView regionList;

    @NonNull
    public final TextView save;

    @NonNull
    public final View statusBar;

    public ActivityChatRegionSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack, @NonNull ListView regionList, @NonNull TextView save, @NonNull View statusBar) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.regionList = regionList;
        this.save = save;
        this.statusBar = statusBar;
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
