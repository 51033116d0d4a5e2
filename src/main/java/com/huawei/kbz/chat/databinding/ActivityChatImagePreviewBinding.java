/*
 * Pairs the image preview layout's root ConstraintLayout with three child views: the PhotoView
 * imageShowView, ivClose and statusBar. The fields are final and the constructor sets them once.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * View-binding holder for the chat image preview (layout activity_chat_image_preview).
 */
public final class ActivityChatImagePreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PhotoView imageShowView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final View statusBar;

    /**
     * Assigns each view as passed; nothing checks them for null at run time.
     */
    public ActivityChatImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView imageShowView, @NonNull ImageView ivClose, @NonNull View statusBar) {
        this.rootView = rootView;
        this.imageShowView = imageShowView;
        this.ivClose = ivClose;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
