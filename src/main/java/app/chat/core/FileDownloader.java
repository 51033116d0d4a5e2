/*
 * Downloads a file into a directory through HeaderFileLoader with the given headers. It skips the
 * download when a file matching the URL's filename query parameter already exists there, and it
 * retries failures through RetryDownloadListener.
 */
package app.chat.core;

import android.net.Uri;

import download.UrlDownloader;
import toast.ToastUtils2;

import java.io.File;
import java.util.HashMap;

public final class FileDownloader extends HeaderFileLoader {
    public int retryCount;

    public FileDownloader(HashMap<String, String> headers) {
        super();
        this.headers = headers;
    }

    public final void downloadFile(String url, String filePath, UrlDownloader.Callback listener) {

        // '#' is stripped only for this lookup; the download below still uses the original url.
        Uri uri = Uri.parse(url.replace("#", ""));
        boolean isExist = false;
        if (uri != null) {
            String fileName = uri.getQueryParameter("filename");
            File file = new File(filePath);
            if (!file.exists()) file.mkdirs();
            String[] fileList = file.list();
            for (String name : fileList) {
                if (name.equalsIgnoreCase(fileName)) {
                    isExist = true;
                    break;
                }
            }
        }
        if (isExist) {
            ToastUtils2.show(1, "file already exists");
            return;
        }

        // retryCount is shared with RetryDownloadListener. A fresh downloader makes this attempt
        // at 1 and retries at 2 and 3, so it makes at most three attempts. This method only adds
        // to the count, so later calls on the same instance get fewer retries.
        retryCount++;
        super.download(url, filePath, new RetryDownloadListener(listener, this, url, filePath));
    }

}
