/*
 * Starts a MediaPlayer as soon as it finishes preparing, so no separate start call is needed.
 */
package media.playback;

import android.media.MediaPlayer;

public final class PlayOnPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
