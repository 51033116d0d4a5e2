/*
 * A seek-complete listener for the preview screen; its callback only reads the activity's default
 * position into a local.
 */
package chat.media;

import android.media.MediaPlayer;

import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class VideoPreviewSeekListener implements MediaPlayer.OnSeekCompleteListener {
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        int i = ChatVideoPreviewPlayActivity.DEFAULT_POSITION;
    }
}
