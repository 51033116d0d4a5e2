/*
 * Gathers the views of an image preview screen and hands them out through final fields: a zoomable
 * PhotoView, a rounded note field, cancel and confirm buttons, and a status bar view, all passed
 * in ready-made.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.huawei.common.widget.round.RoundEditText;

/**
 * View-binding holder for the preview of a picked image before sending (layout activity_select_image_preview):
 * the image, a note field and the cancel and confirm buttons.
 */
public final class ActivitySelectImagePreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button cancelBt;

    @NonNull
    public final Button confirmBt;

    @NonNull
    public final RoundEditText etNote;

    /**
     * A PhotoView, which adds pinch zoom and panning on top of an ImageView.
     */
    @NonNull
    public final PhotoView previewImage;

    @NonNull
    public final View statusBar;

    /**
     * cancelBt and confirmBt are both Button, so their position in the call alone decides which
     * view each field holds.
     */
    public ActivitySelectImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBt, @NonNull Button confirmBt, @NonNull RoundEditText etNote, @NonNull PhotoView previewImage, @NonNull View statusBar) {
        this.rootView = rootView;
        this.cancelBt = cancelBt;
        this.confirmBt = confirmBt;
        this.etNote = etNote;
        this.previewImage = previewImage;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
