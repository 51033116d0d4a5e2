/*
 * Takes the cropped image Uri chosen on ChatPhotoProfileSetActivity and sends it along one of two
 * paths. When the activity holds a group avatar, the picked file is moved onto the activity's
 * photoFile and uploaded through CYClient, and AvatarUploadCallback continues from there.
 * Otherwise the image is encoded as a base64 string and sent in an UpdateUserInfoRepository
 * request, whose result AvatarLoadCallback handles.
 */
package com.huawei.kbz.chat.contact;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.contact.data.UpdateUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;
import com.belrebex.chat.CYClient;

import java.io.File;

import app.common2.BitmapEncoder;
import request.RequestCallback;
import toast.ToastUtils2;

public final class AvatarSelectCallback implements RequestCallback {
    public final ChatPhotoProfileSetActivity activity;

    public AvatarSelectCallback(ChatPhotoProfileSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object o) {
    }

    @Override
    public void onSuccess(Object avatarUri) {
        Uri croppedUri = (Uri) avatarUri;
        // A group avatar is uploaded as a file; a user avatar is sent as base64
        if (!TextUtils.isEmpty(activity.groupAvatar)) {
            File pickerFile = com.blankj.utilcode.util.UriUtils.uri2File(croppedUri);

            // If the Uri can't be resolved to a file, nothing is uploaded and no message is shown.
            if (pickerFile == null) {
                return;
            }
            File photoFile = activity.photoFile;
            // The picked file is moved to photoFile so that the upload reads from the activity's
            // own path.
            pickerFile.renameTo(photoFile);
            CYClient.getInstance().uploadFile(photoFile.getPath(), new AvatarUploadCallback(this));
        } else {
            // The encoded string is kept on the activity in photoPath, and an empty result is
            // treated as an encoding failure below.
            activity.photoPath = BitmapEncoder.uriToBase64(activity, croppedUri);
            if (!TextUtils.isEmpty(activity.photoPath)) {
                // The loading dialog shown here is dismissed by AvatarLoadCallback on both success
                // and error.
                DialogManager.showLoading(true, activity.getSupportFragmentManager());
                String imageContent = activity.photoPath;
                BaseRepository<ChatUserInfo, ChatUserInfo> repository = new UpdateUserInfoRepository();
                // The request carries a fixed file name, the chat-avatar business type and the
                // encoded image as imageContent.
                repository.addParams("avatar", "avatar.jpg");
                repository.addParams("bizType", "chat-avatar");
                repository.addParams("imageName", "avatar.jpg");
                repository.addParams("imageContent", imageContent);
                repository.sendRequest(new AvatarLoadCallback(activity));
            } else {
                ToastUtils2.show(1, "photo encode to base64 failed");
            }
        }
    }

    @Override
    public void onError(BaseException e) {
        ToastUtils2.show(1, e.getResponseDesc());
        // Besides the toast, error codes 5 and 6 also open the system details settings page for
        // this app.
        if (e.getCode() == 5
            || e.getCode() == 6) {
            com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
        }
    }

    @Override
    public void onComplete() {

    }
}
