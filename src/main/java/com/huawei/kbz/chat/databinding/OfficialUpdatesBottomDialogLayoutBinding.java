/*
 * Keeps final references to the views of the official account bottom dialog, so its code can reach
 * them without repeated lookups; getRoot returns the outer ConstraintLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder for the official account bottom dialog (layout official_updates_bottom_dialog_layout):
 * the follow and notification switch rows and the view-account entry.
 */
public final class OfficialUpdatesBottomDialogLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The follow row as a container; its icon and label are kept as separate fields so each can be
     * changed on its own.
     */
    @NonNull
    public final ConstraintLayout followSwitch;

    @NonNull
    public final ImageView followSwitchIcon;

    @NonNull
    public final TextView followSwitchLabel;

    /**
     * Same shape as the follow row: container, then icon, then label.
     */
    @NonNull
    public final ConstraintLayout notifySwitch;

    @NonNull
    public final ImageView notifySwitchIcon;

    @NonNull
    public final TextView notifySwitchLabel;

    @NonNull
    public final TextView viewAccount;

    /**
     * Assigns each argument to the field of the same name; the root and the two row containers
     * share one type, so swapping them compiles but binds the wrong view.
     */
    public OfficialUpdatesBottomDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout followSwitch, @NonNull ImageView followSwitchIcon, @NonNull TextView followSwitchLabel, @NonNull ConstraintLayout notifySwitch, @NonNull ImageView notifySwitchIcon, @NonNull TextView notifySwitchLabel, @NonNull TextView viewAccount) {
        this.rootView = rootView;
        this.followSwitch = followSwitch;
        this.followSwitchIcon = followSwitchIcon;
        this.followSwitchLabel = followSwitchLabel;
        this.notifySwitch = notifySwitch;
        this.notifySwitchIcon = notifySwitchIcon;
        this.notifySwitchLabel = notifySwitchLabel;
        this.viewAccount = viewAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
