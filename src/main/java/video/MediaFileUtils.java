package video;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The type and the file of media the user picked: a file uri is used as it is, a content uri is
 * copied into the app's cache under its display name.
 */
public final class MediaFileUtils {
    private MediaFileUtils() {
    }

    /** The MIME type the provider gives, else the one of the file name's extension; null when unknown. */
    public static String getMimeType(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String type = context.getContentResolver().getType(uri);
            if (type != null) {
                return type;
            }
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    public static boolean isImage(Context context, Uri uri) {
        String type = getMimeType(context, uri);
        return type != null && type.startsWith("image/");
    }

    public static boolean isVideo(Context context, Uri uri) {
        String type = getMimeType(context, uri);
        return type != null && type.startsWith("video/");
    }

    /** The file behind uri, or null when it can't be read. */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return new File(uri.getPath());
        }
        File file = new File(context.getCacheDir(), displayName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException e) {
            ChatLogger.logError(e.getMessage());
            return null;
        }
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                // Only the last path part is kept, so a name can't point outside the cache.
                return new File(cursor.getString(0)).getName();
            }
        }
        return System.currentTimeMillis() + "";
    }
}
