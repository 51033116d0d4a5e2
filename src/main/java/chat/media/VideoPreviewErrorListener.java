/*
 * On a preview player error, this listener hides the buffering spinner and switches the play
 * button to its paused icon.
 */
package chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class VideoPreviewErrorListener implements MediaPlayer.OnErrorListener {
    public final ChatVideoPreviewPlayActivity activity;

    public VideoPreviewErrorListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = this.activity;
        chatVideoPreviewPlayActivity.binding.pbProgress.setVisibility(View.GONE);
        chatVideoPreviewPlayActivity.binding.ivPlay.setImageResource(R.mipmap.icon_media_pause_play);
        // Returning false tells MediaPlayer the error was not handled, so the player then calls
        // its completion listener if one is set.
        return false;
    }
}
