/*
 * Produces and decorates QR code bitmaps. encodeQrCode renders content into a black-and-white
 * bitmap with ZXing, overlayLogo draws an icon scaled to a fifth of the QR width at its center,
 * and toRoundedCorners clips an image to corners of radius 30. Each method takes or returns a
 * Bitmap, so the result of one can be passed to another.
 */
package app.common2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public final class QrCodeGenerator {
    /**
     * Add any picture to the QR code. Default ratio: 1/5
     */
    public static Bitmap overlayLogo(Bitmap qr, Bitmap icon) {
        if (qr == null) {
            return null;
        } else if (icon == null) {
            return qr;
        }

        int qrDimension = qr.getWidth();
        int qrHeight = qr.getHeight();
        int iconDimension = icon.getWidth();
        int iconHeight = icon.getHeight();
        if (qrDimension == 0 || qrHeight == 0) {
            return null;
        } else if (iconDimension == 0 || iconHeight == 0) {
            return qr;
        }
        // The icon is scaled so that its width becomes a fifth of the QR width, and its height
        // uses the same factor, which keeps the icon's aspect ratio; a 500 px QR and a 200 px icon
        // give 0.5.
        float scale = ((qrDimension * 1.0f) / 5f) / iconDimension;
        try {
            Bitmap bitmap = Bitmap.createBitmap(qrDimension, qrHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qr, 0, 0, null);
            // The icon is drawn at the centered spot in unscaled coordinates while the canvas is
            // scaled about the QR center, so it stays centered: in the example, x 150 maps to 250
            // + (150 - 250) × 0.5 = 200 and the icon spans 200 to 300.
            canvas.scale(scale, scale, qrDimension / 2, qrHeight / 2);
            canvas.drawBitmap(icon, (qrDimension - iconDimension) / 2, (qrHeight - iconHeight) / 2, null);
            canvas.save();
            canvas.restore();
            return bitmap;
        } catch (Exception e) {
        }
        // Any exception while drawing lands here and gives null.
        return null;
    }

    /**
     * Convert to fillet
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap) {
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float roundPix = 30;
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPix, roundPix, paint);
        // SRC_IN keeps the source image only where the rounded rectangle was painted, so the
        // corners outside it stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return outBitmap;
    }

    /**
     * Generate QR Code
     */
    public static Bitmap encodeQrCode(int dimension, int dimensionHeight, String content) {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A margin of 1 keeps the quiet zone around the code narrow.
        hints.put(EncodeHintType.MARGIN, 1);

        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, dimension, dimensionHeight, hints);
            int[] pixels = new int[bitMatrix.getWidth() * bitMatrix.getHeight()];
            int offset = 0;
            for (int y = 0; y < bitMatrix.getHeight(); y++) {
                for (int x = 0; x < bitMatrix.getWidth(); x++) {
                    boolean isSet = bitMatrix.get(x, y);
                    // Pixels are stored row by row: with width 200, point (3, 2) lands at index
                    // 403.
                    offset = y * bitMatrix.getWidth() + x;
                    pixels[offset] = (isSet ? Color.BLACK : Color.WHITE);
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bitMatrix.getWidth(), 0, 0, bitMatrix.getWidth(), bitMatrix.getHeight());

            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

}
