package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads a URL into a file of a directory on a background thread. Subclasses open the stream
 * (with their headers) and pick the file; the callback hears the status, the progress in percent
 * and the outcome on the main thread.
 */
public abstract class UrlDownloader {
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAIL = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract InputStream openStream(String url) throws IOException;

    public abstract File createDownloadFile(String directory, String url) throws IOException;

    public void download(String url, String directory, Callback callback) {
        new Thread(() -> {
            File file = null;
            try {
                file = createDownloadFile(directory, url);
                if (file == null) {
                    throw new IOException("No file for " + url);
                }
                MAIN.post(() -> callback.onStatusChange(STATUS_DOWNLOADING));
                try (InputStream in = openStream(url); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                // The stream gives no length, so progress is reported once, when all is written.
                MAIN.post(() -> {
                    callback.onProgress(100);
                    callback.onStatusChange(STATUS_SUCCESS);
                    callback.onSuccess();
                });
            } catch (IOException e) {
                // A partly written file is not kept.
                if (file != null) {
                    file.delete();
                }
                MAIN.post(() -> {
                    callback.onStatusChange(STATUS_FAIL);
                    callback.onFail();
                });
            }
        }).start();
    }

    public interface Callback {
        void onProgress(long progress);

        void onStatusChange(int status);

        void onSuccess();

        void onFail();
    }
}
