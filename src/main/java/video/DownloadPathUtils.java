package video;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where the chat keeps downloaded and made files: a folder (such as "/walletapp/document/") on the
 * shared storage before Android 10, in the app's external files from Android 10 on.
 */
public final class DownloadPathUtils {
    private DownloadPathUtils() {
    }

    /** The folder, made when missing. */
    public static File getDirectory(String folder) {
        File root = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? Environment.getExternalStorageDirectory()
                : Utils.getApp().getExternalFilesDir(null);
        File dir = new File(root, folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The folder's path with a trailing separator, ready for a file name. */
    public static String getStoragePath(String folder) {
        return getDirectory(folder).getPath() + File.separator;
    }

    /** Where a document downloaded from url is kept: its "filename" query parameter in the document folder. */
    public static String getLocalPath(String url) {
        // '#' is dropped as the downloader does, so the query is read the same way.
        Uri uri = Uri.parse(url.replace("#", ""));
        String fileName = uri.getQueryParameter("filename");
        // Without the parameter the last path part names the file, so the folder itself is never
        // taken for a downloaded document.
        if (fileName == null) {
            fileName = String.valueOf(uri.getLastPathSegment());
        }
        fileName = new File(fileName).getName();
        if (fileName.matches("\\.\\.?")) {
            fileName = fileName.replace('.', '_');
        }
        return new File(getDirectory("/walletapp/document/"), fileName).getPath();
    }
}
