/*
 * A seek-complete listener for the playback screen; its callback only reads the activity's default
 * position into a local.
 */
package chat.media;

import android.media.MediaPlayer;

import com.huawei.kbz.common.ChatVideoPlayActivity;

public final class VideoPlaySeekListener implements MediaPlayer.OnSeekCompleteListener {
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        int i = ChatVideoPlayActivity.DEFAULT_POSITION;
    }
}
