/*
 * On a media player error, this listener hides the buffering spinner and switches the play button
 * back to the paused icon.
 */
package chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPlayActivity;

public final class VideoPlayErrorListener implements MediaPlayer.OnErrorListener {
    public final ChatVideoPlayActivity activity;

    public VideoPlayErrorListener(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ChatVideoPlayActivity chatVideoPlayActivity = this.activity;
        chatVideoPlayActivity.binding.pbProgress.setVisibility(View.GONE);
        chatVideoPlayActivity.binding.ivPlay.setImageResource(R.mipmap.icon_media_pause_play);
        // Returning false tells MediaPlayer the error was not handled, so the player then calls
        // its completion listener if one is set.
        return false;
    }
}
