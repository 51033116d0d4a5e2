/*
 * Wraps the nickname-setting layout: a root ConstraintLayout plus four child views, among them the
 * EditText nameEdit, all stored in final fields by the constructor. getRoot hands the root back
 * typed as ConstraintLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of ActivityChatNickNameSet's layout, built by its screen from the views it looks up.
 */
public final class ActivityChatNickNameSetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextView save;

    @NonNull
    public final View statusBar;

    /**
     * Takes the views ready-made and stores them unchanged; the NonNull marks add no run-time
     * check.
     */
    public ActivityChatNickNameSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack, @NonNull EditText nameEdit, @NonNull TextView save, @NonNull View statusBar) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.nameEdit = nameEdit;
        this.save = save;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance as rootView.
        return rootView;
    }
}
