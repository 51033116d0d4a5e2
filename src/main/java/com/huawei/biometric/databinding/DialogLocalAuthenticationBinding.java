/*
 * View-binding holder for the local authentication dialog. The constructor stores the root
 * FrameLayout, two rounded containers, the face image and the cancel, error-message and try-again
 * texts.
 */
package com.huawei.biometric.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

/** View binding of layout/dialog_local_authentication. */
public final class DialogLocalAuthenticationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RoundConstraintLayout clEnd;
    @NonNull
    public final RoundConstraintLayout clStart;
    @NonNull
    public final ImageView ivFaceId;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvErrorMessage;
    @NonNull
    public final TextView tvTryAgain;

    /**
     * Performs no lookups; the caller must supply views already found in the inflated layout.
     */
    public DialogLocalAuthenticationBinding(FrameLayout rootView, RoundConstraintLayout clEnd,
            RoundConstraintLayout clStart, ImageView ivFaceId, TextView tvCancel, TextView tvErrorMessage,
            TextView tvTryAgain) {
        this.rootView = rootView;
        this.clEnd = clEnd;
        this.clStart = clStart;
        this.ivFaceId = ivFaceId;
        this.tvCancel = tvCancel;
        this.tvErrorMessage = tvErrorMessage;
        this.tvTryAgain = tvTryAgain;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // Declared as FrameLayout rather than View, narrowing the ViewBinding signature so callers
        // need no cast.
        return rootView;
    }
}
