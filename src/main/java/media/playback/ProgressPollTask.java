/*
 * Background task that reads the owner's current playback position and hands it to the owner's
 * PlaybackListener on completion.
 */
package media.playback;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ThreadUtils;

public final class ProgressPollTask extends ThreadUtils.SimpleTask<Integer> {
    public final AudioPlayerManager owner;

    public ProgressPollTask(AudioPlayerManager owner){
        this.owner = owner;
    }
    @Override
    public Integer doInBackground() {
        MediaPlayer mediaPlayer = owner.mediaPlayer;
        // Reports 0 when no player exists, and otherwise the position in milliseconds.
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public void onSuccess(Integer result) {
        PlaybackListener listener = owner.listener;
        // The listener is read when the result arrives, so progress is dropped if it has been
        // cleared by then.
        if (listener != null) {
            listener.onProgress(result);
        }
    }
}
