package video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.view.q_2;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class VideoUtil {
    public static boolean saveVideoToAlbum2(Context context, String videoFile) {
        ChatLogger.logDebugWithTag("VideoUtil", "saveVideoToAlbum() videoFile = [" + videoFile + "]");
        BufferedOutputStream bos = null;
        if (Build.VERSION.SDK_INT < 29) {
            File videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File videoFile3 = new File(videoFile);
            // For example, clip.mp4 becomes DCIM/<package name>/clip.mp4 under public external
            // storage.
            File videoFile2 = new File(videoDir + File.separator + context.getPackageName() + File.separator + videoFile3.getName());
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(videoFile3);
                videoFile2.getParentFile().mkdirs();
                bos = new BufferedOutputStream(new FileOutputStream(videoFile2));
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fis.read(buffer);
                    // read returns -1 at end of file, so the loop stops there.
                    if (read <= 0) {
                        break;
                    }
                    bos.write(buffer, 0, read);
                }
                // Scanning runs asynchronously; true is returned without waiting, and the listener
                // only logs.
                MediaScannerConnection.scanFile(context, new String[]{videoFile2.getAbsolutePath()}, new String[]{"video/*"}, new VideoScanListener());
                return true;
            } catch (Exception e) {
                ChatLogger.logDebug(e.getMessage());
                return false;
            } finally {
                // Both streams are closed on every path, and a close failure is logged without
                // changing the returned result.
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (bos != null) {
                        bos.close();
                    }
                } catch (IOException e2) {
                    ChatLogger.logDebug(e2.getMessage());
                }
            }
        } else {
            boolean isSuccess = true;
            try {
                ContentResolver resolver = context.getContentResolver();
                File fileVideo = new File(videoFile);
                long currentTimeMillis = System.currentTimeMillis();
                ContentValues values = buildVideoContentValues(fileVideo, currentTimeMillis);
                Uri insertUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                // Bytes are copied only when the app's targetSdkVersion is also at least 29;
                // otherwise the row is inserted without copying.
                if (Build.VERSION.SDK_INT >= 29 && context.getApplicationInfo().targetSdkVersion >= 29) {
                    // try-with-resources closes the output stream even if copying throws.
                    try (OutputStream os = resolver.openOutputStream(insertUri)) {
                        q_2.b(fileVideo.toPath(), os);
                    }
                }
                // Clearing the values means the update changes only is_pending.
                values.clear();
                // Setting is_pending to 0 marks the MediaStore item as complete.
                values.put("is_pending", (Integer) 0);
                context.getContentResolver().update(insertUri, values, null, null);
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", insertUri));
            } catch (Exception e) {
                ChatLogger.logDebug(e.getMessage());
                isSuccess = false;
            }
            return isSuccess;
        }
    }

    /**
     * Fills a MediaStore row. Title and display name both come from the file name, and the MIME
     * type is always video/mp4 whatever the extension. The taken, modified and added dates share
     * one timestamp, _data holds the absolute path and _size is the file length (0 if the file is
     * absent).
     */
    public static ContentValues buildVideoContentValues(File file, long uploadDate) {
        ContentValues values = new ContentValues();
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        values.put("mime_type", "video/mp4");
        values.put("datetaken", Long.valueOf(uploadDate));
        values.put("date_modified", Long.valueOf(uploadDate));
        values.put("date_added", Long.valueOf(uploadDate));
        values.put("_data", file.getAbsolutePath());
        values.put("_size", Long.valueOf(file.length()));
        return values;
    }
}
