/*
 * Logs the path and content URI once the media scanner finishes indexing a video copied by
 * VideoUtil below API 29.
 */
package video;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.huawei.kbz.chat.chat_room.ChatLogger;

public final class VideoScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        ChatLogger.logDebugWithTag("VideoUtil", "saveVideoToAlbum: " + str + " " + uri);
    }
}
