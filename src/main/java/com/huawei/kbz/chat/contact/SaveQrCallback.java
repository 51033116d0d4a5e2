/*
 * Saves the QR card image to the device gallery as a JPEG and reports the result with a toast. b
 * builds a fresh bitmap with MyQrCodeActivity.createQrBitmap and writes it only when external
 * storage is mounted: through MediaStore on API 29 and up, or as a file under the public Pictures
 * directory on older versions. Any failure on either path leaves saved false, so the failure
 * message is shown. a opens the app's system settings page instead of saving.
 */
package com.huawei.kbz.chat.contact;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.c_2;
import androidx.camera.core.j1_2;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import toast.ToastUtils2;
import app.util.AppUtils;
import app.util.ResourceText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class SaveQrCallback implements s_2.a {
    public final MyQrCodeActivity activity;

    public SaveQrCallback(MyQrCodeActivity myQrCodeActivity) {
        this.activity = myQrCodeActivity;
    }

    @Override
    public void b(@NonNull List<String> list) {
        int requestCode = MyQrCodeActivity.REQUEST_CODE;
        // The bitmap is recycled at the end of this method, so it must not be kept or reused
        // elsewhere.
        Bitmap bitmap = this.activity.createQrBitmap();
        boolean saved = false;
        // When storage is not mounted nothing is written and saved stays false, which gives the
        // failure toast.
        if (TextUtils.equals(
                "mounted", Environment.getExternalStorageState())) {
            // The current time in milliseconds is the name, so each save gets a new name unless
            // two saves happen in the same millisecond.
            String fileName = "" + System.currentTimeMillis();
            // Android 10+ saves through MediaStore; older versions write the file directly.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", fileName);
                contentValues.put("description", fileName);
                contentValues.put("mime_type", "image/jpeg");
                if (Build.VERSION.SDK_INT >= 29) {
                    // The image goes into a fixed subfolder of Pictures; the display name has no
                    // extension, and mime_type marks it as JPEG.
                    contentValues.put("relative_path", "Pictures/telebirr/");
                }
                Uri uri =
                        this.activity
                                .getContentResolver()
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream outputStream = null;
                try {
                    try {
                        // A null Uri from insert skips writing, so saved stays false.
                        if (uri != null) {
                            outputStream =
                                    this.activity.getContentResolver().openOutputStream(uri);
                            boolean written = bitmap.compress(
                                    Bitmap.CompressFormat.JPEG, 100, outputStream);
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            // saved takes the result of compress only after the stream has closed
                            // without an exception.
                            saved = written;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    CloseUtils.closeIO(outputStream);
                }
            } else {
                String dirPath =
                        c_2.b(
                                new StringBuilder().append(
                                        Environment.getExternalStorageDirectory().getAbsolutePath()),
                                File.separator,
                                "Pictures");
                File file = new File(dirPath);
                // The directory is created if absent; the result of mkdirs is not checked, so a
                // failure here surfaces as an IOException when the stream is opened.
                if (!file.exists()) {
                    file.mkdirs();
                }
                File imageFile =
                        new File(dirPath, j1_2.b(fileName, ".jpg"));
                // An existing file with the same name is deleted first, so the new image replaces
                // it.
                if (imageFile.exists()) {
                    imageFile.delete();
                }
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(imageFile);
                    saved =
                            bitmap.compress(
                                    Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    // The media scanner broadcast lets the gallery list the new file.
                    this.activity.sendBroadcast(
                            new Intent(
                                    "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                    Uri.fromFile(imageFile)));
                    fileOutputStream.flush();
                } catch (IOException e) {
                    ChatLogger.logError(e.getMessage());
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            ChatLogger.logError(e.getMessage());
                        }
                    }
                }
            }
        }
        // The bitmap is recycled on every path, including when nothing was written.
        bitmap.recycle();
        // saved picks the toast text: saved_to_gallery on success, fail_to_album otherwise.
        int messageId = saved ? R.string.saved_to_gallery : R.string.fail_to_album;
        int defaultIndex = AppUtils.DEFAULT_INDEX;
        ToastUtils2.show(1, ResourceText.getStringRes(messageId));
    }

    @Override
    public void a() {
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
    }
}
