/*
 * Downloads files with extra HTTP request headers and decides where each download is saved.
 * openStream adds every entry of the public headers map to the connection, so headers must be
 * assigned before a download starts. createDownloadFile takes the file name from the URL and
 * refuses any name that would resolve outside the target directory.
 */
package app.chat.core;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import download.UrlDownloader;

public class HeaderFileLoader extends UrlDownloader {
    public HashMap<String, String> headers;

    @Override
    public final InputStream openStream(String method) throws IOException {
        URL url = new URL(method);
        URLConnection urlConnection = url.openConnection();
        for (final Map.Entry<String, String> item : headers.entrySet()) {
            urlConnection.addRequestProperty(item.getKey(), item.getValue());
        }
        return urlConnection.getInputStream();
    }

    /**
     * Strips every '#' from the URL and uses the filename query parameter, falling back to the
     * last path segment. It returns null when neither exists. An existing file with that name is
     * deleted and recreated empty.
     */
    @Override
    public final File createDownloadFile(String directory, String method) throws IOException {
        Uri uri = Uri.parse(method.replace("#", ""));
        if (uri == null) {
            return null;
        }
        String fileName = uri.getQueryParameter("filename");
        if (fileName == null) {
            fileName = uri.getLastPathSegment();
        }
        if (fileName == null) {
            return null;
        }
        File dirFile = new File(directory);
        dirFile.mkdirs();
        File saveFile = new File(directory, fileName);
        if (!isInsideDirectory(new File(directory, "."), saveFile)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        if (saveFile.exists()) {
            saveFile.delete();
        }
        saveFile.createNewFile();
        return saveFile;
    }

    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String basePath = dir.getCanonicalPath();
        // The trailing separator stops a sibling such as /data/dl2/x from counting as inside
        // /data/dl.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

}
