/*
 * Glide target for the avatar bitmap. When the bitmap arrives, a background QrCodeRenderTask draws
 * the code with the avatar in its middle. When loading fails, the code is encoded on the calling
 * thread without an avatar and the UI update is posted. Both paths size the code as qrSize times
 * display density and return early when the content is empty.
 */
package com.huawei.kbz.chat.contact;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.kbz.chat.R;

import app.common2.QrCodeGenerator;
import app.util.ResourceText;
import com.huawei.astp.macle.ui.RunnableDispatcher;
import com.bumptech.glide.request.target.CustomTarget;
import toast.ToastUtils2;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public final class QrCodeTarget extends CustomTarget {

    public final MyQrCodeActivity activity;
    public final String content;

    public QrCodeTarget(MyQrCodeActivity activity, String content) {
        super();
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    /** No avatar to put in its middle (a customer without one): the code is shown alone. */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (TextUtils.isEmpty(this.content)) {
            return;
        }
        // The size is in pixels, qrSize times density and truncated; for example, 200 at density
        // 2.75 gives 550.
        int size = (int) (activity.qrSize * activity.getResources().getDisplayMetrics().density);
        activity.qrBitmap = QrCodeGenerator.encodeQrCode(size, size, this.content);
        activity.runOnUiThread(new RunnableDispatcher(activity, 2));
    }

    @Override
    public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
        Bitmap bitmap = (Bitmap) o;
        if (TextUtils.isEmpty(this.content)) {
            return;
        }

        int size = (int) (activity.qrSize * com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics().density);
        if (!TextUtils.isEmpty(this.content)) {
            // Rendering runs on a new thread, and the task itself posts the UI update when done.
            new Thread(new QrCodeRenderTask(activity, this.content, size, bitmap)).start();
        } else {
            ToastUtils2.show(Toast.LENGTH_LONG, ResourceText.getString(R.string.qr_error));
        }
    }
}
