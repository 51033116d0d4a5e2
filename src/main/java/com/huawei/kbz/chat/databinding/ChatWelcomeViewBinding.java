/*
 * Holds a ConstraintLayout root, a create button, and a second ConstraintLayout field named
 * wrapperLayout, all handed in by the caller.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder for the empty chat list's welcome card; wrapperLayout is the root itself.
 */
public final class ChatWelcomeViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnCreate;

    @NonNull
    public final ConstraintLayout wrapperLayout;

    /**
     * rootView and wrapperLayout share a type, so the order of the first and third arguments
     * decides which field each view lands in. getRoot returns rootView either way.
     */
    public ChatWelcomeViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCreate,
            @NonNull ConstraintLayout wrapperLayout) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.wrapperLayout = wrapperLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
