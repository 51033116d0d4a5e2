/*
 * Click handler that calls PhotoPicker.launch with mode 2, passing the same image-size option,
 * profile activity and avatar callback as its mode-1 counterpart. The AvatarSelectCallback
 * argument is kept as a RequestCallback.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;

import request.RequestCallback;
import app.photo.ImageSize;
import app.photo.PhotoPicker;

public final class PhotoProfileSecondOptionListener implements View.OnClickListener {
    public final ChatPhotoProfileSetActivity activity;
    public final ImageSize option;
    public final RequestCallback callback;

    public PhotoProfileSecondOptionListener(ChatPhotoProfileSetActivity activity, ImageSize option, AvatarSelectCallback callback) {
        this.activity = activity;
        this.option = option;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        PhotoPicker.launch(2, option, activity, callback);
    }
}
