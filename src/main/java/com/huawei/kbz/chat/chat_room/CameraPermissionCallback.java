/*
 * Prepares a destination for a camera photo and starts the system camera from the chat fragment,
 * or opens the app's system settings page. b stores the chosen destination in the fragment's
 * pendingUri, and leaves cameraOutputFile and the two version flags on the fragment to record how
 * that destination was made, for whatever handles request code 161. On Android 10 and later the
 * destination is a new MediaStore row; on older versions it is a file from createImageFile.
 */
package com.huawei.kbz.chat.chat_room;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.s_2;

import toast.ToastUtils2;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Camera permission callback
 */
public final class CameraPermissionCallback implements s_2.a {

    public final ChatFragment fragment;

    public CameraPermissionCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stops with a toast when external storage is not mounted. Otherwise it clears the fragment's
     * output fields before anything else, so a URI or file left from an earlier capture is never
     * reused.
     */
    @Override
    public void b(@NonNull List<String> permissions) {
        ChatFragment chatFragment = fragment;
        int requestCode = AppUtils.DEFAULT_INDEX;
        if ((Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
            File photoFile = chatFragment.photoFile;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(chatFragment.getContext(), chatFragment.getContext().getPackageName() + ".baselib.fileProvider", photoFile);
            } else {
                Uri.fromFile(photoFile);
            }
            // isFlagA marks API 29 and up, and isFlagB marks API 24 to 28, so the two are never
            // both true. When both are false (below 24), a plain file URI is used.
            chatFragment.isFlagA = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            chatFragment.isFlagB = !chatFragment.isFlagA && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
            chatFragment.cameraOutputFile = null;
            chatFragment.pendingUri = null;
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Nothing happens when no installed activity handles ACTION_IMAGE_CAPTURE.
            if (captureIntent.resolveActivity(chatFragment.getActivity().getPackageManager()) != null) {
                Uri uri = null;
                if (chatFragment.isFlagA) {
                    // Without mounted external storage, the empty row goes into the internal media
                    // collection instead. A null result from insert leaves pendingUri null, which
                    // skips the launch.
                    if ((Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
                        uri = chatFragment.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    } else {
                        uri = chatFragment.getContext().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
                    }
                    chatFragment.pendingUri = uri;
                } else {
                    // A failed createImageFile is only logged, which leaves cameraOutputFile null
                    // so no intent is sent.
                    try {
                        chatFragment.cameraOutputFile = chatFragment.createImageFile();
                    } catch (IOException ex) {
                        ChatLogger.logDebugWithTag("ChatFragment", ex.toString());
                    }
                    if (chatFragment.cameraOutputFile != null) {
                         uri = chatFragment.isFlagB
                                ? FileProvider.getUriForFile(chatFragment.getContext(), chatFragment.getContext().getPackageName() + ".baselib.fileProvider", chatFragment.cameraOutputFile) : Uri.fromFile(chatFragment.cameraOutputFile);
                        chatFragment.pendingUri = uri;
                    }
                }
                // The camera app writes into pendingUri, so the intent carries a write grant for
                // it. The launch is skipped whenever no destination could be made.
                if (chatFragment.pendingUri != null) {
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, chatFragment.pendingUri);
                    captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    chatFragment.startActivityForResult(captureIntent, 161);
                }
            }
        } else {
            ToastUtils2.show(1, "");
        }
    }

    @Override
    public void a() {
        // Opens this app's details page in system settings.
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
    }
}
