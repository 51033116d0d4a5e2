package media.playback;

import android.net.Uri;

/**
 * Interface to catch playback event in outside
 */
public interface PlaybackListener {
    /**
     * Each callback receives the URI of the item it concerns.
     */
    void onPrepared(Uri url);
    void onStart(Uri url);
    void onResume(Uri url);
    void onPause(Uri url);
    void onStop(Uri url);
    void onComplete(Uri url);
    /**
     * Player position in milliseconds, or 0 when there is no player.
     */
    void onProgress(Integer progress);
}
