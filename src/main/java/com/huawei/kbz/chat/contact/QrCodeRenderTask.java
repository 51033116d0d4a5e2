/*
 * Runs off the UI thread to build the final QR image. It encodes the content into a square bitmap
 * of the given pixel size, clips the avatar to a rounded rectangle, overlays it on the code and
 * posts RunnableDispatcher with code 2 to the UI thread. The result goes into the activity's
 * qrBitmap field, which is written twice during run.
 */
package com.huawei.kbz.chat.contact;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.huawei.astp.macle.ui.RunnableDispatcher;

import app.common2.QrCodeGenerator;

public final class QrCodeRenderTask implements Runnable {

    public final MyQrCodeActivity activity;
    public final String content;
    public final int size;
    public final Bitmap bitmap;

    public QrCodeRenderTask(MyQrCodeActivity activity, String content, int size, Bitmap bitmap) {
        this.activity = activity;
        this.content = content;
        this.size = size;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        activity.qrBitmap = QrCodeGenerator.encodeQrCode(size, size, this.content);

        // clip the avatar to a rounded rectangle
        Bitmap roundAvatar = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundAvatar);
        Paint paint = new Paint();
        Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dstRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF roundRect = new RectF(dstRect);
        paint.setAntiAlias(true);
        // Starts from a fully transparent canvas, so the corners outside the rounded shape stay
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        // The rounded rectangle, with a 25-pixel corner radius, acts as a mask. SRC_IN then keeps
        // avatar pixels only where this shape is opaque.
        canvas.drawRoundRect(roundRect, 25.0F, 25.0F, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);

        activity.qrBitmap = QrCodeGenerator.overlayLogo(activity.qrBitmap, roundAvatar);
        // The UI update is posted only after the overlay step, so the dispatcher runs on the
        // finished bitmap.
        activity.runOnUiThread(new RunnableDispatcher(activity, 2));
    }
}
