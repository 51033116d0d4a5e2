/*
 * Restarts a MediaPlayer once a seek completes, so playback continues from the new position.
 */
package media.playback;

import android.media.MediaPlayer;

public final class PlayOnSeekListener implements MediaPlayer.OnSeekCompleteListener {

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        mp.start();
    }
}
