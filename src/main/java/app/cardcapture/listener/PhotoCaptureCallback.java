/*
 * Turns the raw camera picture into the bitmap shown inside the on-screen capture frame. It
 * decodes the bytes and scales the image so it covers the preview surface. It then center-crops it
 * to the surface size and cuts out the frame's rectangle, rotating that piece when the activity
 * asks for rotation. The result is kept only in the static CaptureActivity.capturedBitmap field,
 * and the confirm screen is then opened with no extras.
 */
package app.cardcapture.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;

import com.huawei.kbz.widget.card_capture.CaptureActivity;
import com.huawei.kbz.widget.card_capture.CaptureConfirmActivity;

public final class PhotoCaptureCallback implements Camera.PictureCallback {

    public final CaptureActivity activity;

    public PhotoCaptureCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        CaptureActivity.capturedBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        final int width = activity.binding.cameraSurface.getWidth();
        final int height = activity.binding.cameraSurface.getHeight();
        // The picture's width is matched to the surface height and its height to the surface
        // width, so a and b are the scale factors along each axis.
        final float a = (float) height / CaptureActivity.capturedBitmap.getWidth();
        final float b = (float) width / CaptureActivity.capturedBitmap.getHeight();
        final Matrix matrix = new Matrix();
        // The larger factor is used so the scaled image covers the surface on both axes; e.g. a
        // 4000x3000 picture on a 1080x1920 surface gives a 0.48 and b 0.36, so the else branch
        // scales to 1920x1440 and crops a 1920x1080 region starting at y 180.
        if (a < b) {
            matrix.postScale(b, b);
            final Bitmap bitmap1 =
                    Bitmap.createBitmap(
                            CaptureActivity.capturedBitmap,
                            0,
                            0,
                            CaptureActivity.capturedBitmap.getWidth(),
                            CaptureActivity.capturedBitmap.getHeight(),
                            matrix,
                            true);
            // Crops a horizontally centered region, leaving a bitmap that is surface-height wide
            // and surface-width tall.
            CaptureActivity.capturedBitmap =
                    Bitmap.createBitmap(
                            bitmap1, (bitmap1.getWidth() - height) / 2, 0, height, width);
        } else {
            matrix.postScale(a, a);
            final Bitmap bitmap1 =
                    Bitmap.createBitmap(
                            CaptureActivity.capturedBitmap,
                            0,
                            0,
                            CaptureActivity.capturedBitmap.getWidth(),
                            CaptureActivity.capturedBitmap.getHeight(),
                            matrix,
                            true);
            CaptureActivity.capturedBitmap =
                    Bitmap.createBitmap(
                            bitmap1, 0, (bitmap1.getHeight() - width) / 2, height, width);
        }

        // 截取frame区域图像
        final Rect rect = activity.binding.captureRectangle.getPhotoRect();
        // The rect must lie inside the cropped bitmap, since createBitmap rejects regions that
        // fall outside its source.
        if (activity.needRotate) {
            final Matrix m = new Matrix();
            m.setRotate(90.0F);
            CaptureActivity.capturedBitmap =
                    Bitmap.createBitmap(
                            CaptureActivity.capturedBitmap,
                            rect.left,
                            rect.top,
                            rect.width(),
                            rect.height(),
                            m,
                            true);
        } else {
            CaptureActivity.capturedBitmap =
                    Bitmap.createBitmap(
                            CaptureActivity.capturedBitmap,
                            rect.left,
                            rect.top,
                            rect.width(),
                            rect.height());
        }

        final Intent intent = new Intent(activity, CaptureConfirmActivity.class);
        activity.startActivityForResult(intent, 334);
    }
}
