package app.net;

import java.io.File;

/** File name and size helpers of the chat file upload. */
public final class FileHelper {

    private FileHelper() {
    }

    /** The extension of the file's name without the dot ("jpg" for "/a/b.jpg"), or "" when it has none. */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1) : "";
    }

    /** The file's length in bytes, 0 when it does not exist. */
    public static long getFileSize(File file) {
        return file != null && file.isFile() ? file.length() : 0L;
    }
}
