/*
 * Turns images into JPEG data URIs. toBase64Jpeg compresses a Bitmap at quality 100 and
 * Base64-encodes it behind a fixed data:image/jpg prefix, while uriToBase64 opens a content Uri,
 * decodes it to a Bitmap and hands it to toBase64Jpeg.
 */
package app.common2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapEncoder {
    public static String toBase64Jpeg(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        String prefix = "data:image/jpg;base64,";
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // NO_WRAP keeps the Base64 text on one line, so the data URI carries no line breaks.
        String encoded = Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
        return prefix + encoded;
    }

    public static String uriToBase64(AppCompatActivity activity, Uri uri) {
        InputStream imageStream = null;
        try {
            imageStream = activity.getContentResolver().openInputStream(uri);
            // decodeStream returns null for undecodable data, which yields an empty string.
            final Bitmap bmp = BitmapFactory.decodeStream(imageStream);
            if (bmp == null) {
                return "";
            }
            return BitmapEncoder.toBase64Jpeg(bmp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (imageStream != null) {
                try {
                    imageStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}
