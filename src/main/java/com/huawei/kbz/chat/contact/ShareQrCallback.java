/*
 * Shares the QR card image through the system share chooser. b writes a fresh bitmap from
 * createQrBitmap to a fixed file, chat_qr_code.jpg, in the Pictures directory of the top context's
 * app-specific external files. It then exposes that file through FileProvider and starts a SEND
 * chooser. a opens the app's settings page instead of sharing.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.s_2;
import com.huawei.kbz.base.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import app.util.ActivityStack;
import app.util.AppUtils;
import app.util.ResourceText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class ShareQrCallback implements s_2.a {
    public final MyQrCodeActivity activity;

    public ShareQrCallback(MyQrCodeActivity myQrCodeActivity) {
        this.activity = myQrCodeActivity;
    }

    @Override
    public void a() {
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
    }

    @Override
    public void b(@NonNull List<String> list) {
        int requestCode = MyQrCodeActivity.REQUEST_CODE;
        Bitmap bitmap = this.activity.createQrBitmap();
        String absolutePath =
                ActivityStack.getTopContext()
                        .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .getAbsolutePath();
        File file = new File(absolutePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Because the name is fixed, each share replaces the image from the previous one.
        File qrFile = new File(absolutePath, "chat_qr_code.jpg");
        if (qrFile.exists()) {
            qrFile.delete();
        }
        FileOutputStream fileOutputStream = null;
        // Write errors are logged and the chooser is not opened.
        try {
            fileOutputStream = new FileOutputStream(qrFile);
            // A false result from compress is turned into an IOException, so it takes the same
            // log-and-return path as a stream error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                throw new IOException("QR image could not be written");
            }
            fileOutputStream.flush();
        } catch (IOException e) {
            ChatLogger.logDebugWithTag("=====", e.getMessage());
            return;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    ChatLogger.logDebugWithTag("=====", e.getMessage());
                }
            }
        }
        // The same directory is resolved again to build the file that the Uri points at.
        String sharePath =
                ActivityStack.getTopContext()
                        .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .getAbsolutePath();
        Uri uriForFile =
                FileProvider.getUriForFile(
                        this.activity,
                        this.activity.getApplication().getPackageName() + ".baselib.fileProvider",
                        new File(sharePath, "chat_qr_code.jpg"));
        Intent intent = new Intent("android.intent.action.SEND");
        if (uriForFile != null) {
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            intent.setType("image/*");
            intent.putExtra("sms_body", "");
        } else {
            intent.setType("text/plain");
        }
        intent.putExtra("android.intent.extra.TEXT", "");
        int share = R.string.share;
        int defaultIndex = AppUtils.DEFAULT_INDEX;
        // The chooser title comes from the base module's share string.
        this.activity.startActivity(
                Intent.createChooser(intent, ResourceText.getStringRes(share)));
    }
}
