/*
 * Static wrappers around two platform calls: one creates a WindowInsets builder, and one loads a
 * content thumbnail at a requested size.
 */
package app.imageload;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;
import android.view.WindowInsets;

import java.io.IOException;

public final class CompatHelper {
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static Bitmap loadThumbnail(ContentResolver contentResolver, Uri uri, Size size) throws IOException {
        // With a null cancellation signal the load can't be cancelled; failures arrive as
        // IOException.
        return contentResolver.loadThumbnail(uri, size, null);
    }
}
