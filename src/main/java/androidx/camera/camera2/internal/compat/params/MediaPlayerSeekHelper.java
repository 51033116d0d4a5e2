/*
 * Seeks a MediaPlayer to a position given in milliseconds, using seek mode 3.
 */
package androidx.camera.camera2.internal.compat.params;

import android.media.MediaPlayer;

public final class MediaPlayerSeekHelper {

    public static void seekToClosest(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, 3);
    }
}
