/*
 * Receives the result of the user-avatar update request that AvatarSelectCallback sends. On
 * success it dismisses the loading dialog, saves the returned avatar to shared preferences and
 * loads it into the profile image view; on error it dismisses the dialog and toasts the error
 * message.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;

import app.image.ImageLoader;
import request.RequestCallback;
import toast.ToastUtils2;
import app.util.SharedPreferencesHelper;

public final class AvatarLoadCallback implements RequestCallback {
    public final ChatPhotoProfileSetActivity activity;

    public AvatarLoadCallback(ChatPhotoProfileSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object o) {

    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to ChatUserInfo without a check, so the request must be built to
        // return that type.
        ChatUserInfo userInfo = (ChatUserInfo) result;
        ChatPhotoProfileSetActivity activity = this.activity;

        DialogManager.dismissLoading(activity);
        String avatar = userInfo.getAvatar();
        // The avatar is stored under the CHAT_AVATAR key before the image load starts.
        SharedPreferencesHelper.putValue(avatar, "CHAT_AVATAR");

        // The avatar string is wrapped in a Base64Mode model tagged chat-avatar;
        // avatar_def_setting serves as both the placeholder and the error image.
        ImageLoader.loadWithPlaceholders(new Base64Mode(avatar, "chat-avatar"),
                             activity.binding.imgProfilePhoto,
                             R.mipmap.avatar_def_setting,
                             R.mipmap.avatar_def_setting);
    }

    @Override
    public void onError(BaseException e) {
        DialogManager.dismissLoading(activity);
        ToastUtils2.show(1, e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
