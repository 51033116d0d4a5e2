/*
 * After preparation, seeks the MediaPlayer to a stored position instead of starting it, and leaves
 * playback stopped.
 */
package media.playback;

import android.media.MediaPlayer;

public final class SeekOnPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Position in milliseconds, the unit MediaPlayer.seekTo expects.
     */
    public final int seekPosition;

    public SeekOnPreparedListener(int seekPosition){
        this.seekPosition = seekPosition;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.seekTo(seekPosition);
    }
}
