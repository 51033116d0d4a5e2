/*
 * Encodes a bitmap as a JPEG data URI. It compresses at quality 100 into memory, then
 * Base64-encodes with NO_WRAP so the string has no line breaks.
 */
package image.encode;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class ImageEncoder {
    /**
     * 将Bitmap转为base64格式的url
     */
    public static String toBase64DataUri(Bitmap bitmap) {
        String prefix = "data:image/jpg;base64,";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();

        return prefix + Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
