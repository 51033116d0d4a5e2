package video;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Sorts a picked media URI by its MIME type and gives it as a file.
 */
public final class MediaFileUtils {

    /**
     * The resolver's type for content URIs, else the type of the file extension; null when neither
     * is known.
     */
    public static String getMimeType(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        return type;
    }

    public static boolean isImage(Context context, Uri uri) {
        String type = getMimeType(context, uri);
        return type != null && type.startsWith("image");
    }

    public static boolean isVideo(Context context, Uri uri) {
        String type = getMimeType(context, uri);
        return type != null && type.startsWith("video");
    }

    /**
     * The file behind the URI; content the app cannot reach as a path is copied to its cache.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
