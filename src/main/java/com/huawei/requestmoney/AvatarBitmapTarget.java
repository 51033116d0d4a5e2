/*
 * Holds a Glide callback for the QR screen: when the avatar bitmap arrives it is handed to
 * RequestMoneyQRActivity and the code is drawn again.
 */
package com.huawei.requestmoney;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The requester's avatar, once loaded, becomes the logo in the middle of the request QR code.
 */
public final class AvatarBitmapTarget extends CustomTarget<Bitmap> {
    public final RequestMoneyQRActivity activity;

    public AvatarBitmapTarget(RequestMoneyQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The bitmap is stored before generateQrCode runs, so that call can read it from
        // logoBitmap.
        activity.logoBitmap = resource;
        activity.generateQrCode();
    }

    /**
     * Clearing leaves logoBitmap untouched, so a code already drawn keeps its logo.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
