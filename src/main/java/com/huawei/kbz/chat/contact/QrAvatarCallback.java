/*
 * Receives the QR content string, dismisses the loading dialog and loads the avatar for the middle
 * of the code through Glide, passing both to QrCodeTarget. The avatar source depends on the
 * activity's qrType: the cached customer avatar for customerQR and the stored chat avatar
 * otherwise. On error the loading dialog is dismissed and the message toasted.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.widget.Toast;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.image.glide.Base64Mode;

import app.util.SharedPreferencesHelper;
import request.RequestCallback;
import app.session2.UserCache;
import toast.ToastUtils2;

public final class QrAvatarCallback implements RequestCallback {

    public final MyQrCodeActivity activity;

    public QrAvatarCallback(MyQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object o) {
    }

    @Override
    public void onError(BaseException e) {
        DialogManager.dismissLoading(activity);
        ToastUtils2.show(Toast.LENGTH_LONG, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object o) {
        String content = (String) o;
        // The loading dialog is closed on both the success and the error path before anything else
        // happens.
        DialogManager.dismissLoading(activity);

        String avatarBase64;
        String mode;
        // Each avatar source comes with its own mode string for Base64Mode: customer-avatar or
        // chat-avatar.
        if (TextUtils.equals(activity.qrType, "customerQR")) {
            avatarBase64 = UserCache.getCustomer().getAvatar();
            mode = "customer-avatar";
        } else {
            avatarBase64 = (String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR");
            mode = "chat-avatar";
        }

        com.bumptech.glide.Glide.with(activity).asBitmap().load(new Base64Mode(avatarBase64, mode))
                .into(new QrCodeTarget(activity, content));
    }
}
