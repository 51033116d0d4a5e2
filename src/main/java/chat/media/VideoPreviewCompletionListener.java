/*
 * When preview playback ends, this listener shows the paused icon, cancels the progress task and
 * fills the seek bar.
 */
package chat.media;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class VideoPreviewCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatVideoPreviewPlayActivity activity;

    public VideoPreviewCompletionListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = this.activity;
        chatVideoPreviewPlayActivity.binding.ivPlay.setImageResource(R.mipmap.icon_media_pause_play);
        ThreadUtils.cancel(chatVideoPreviewPlayActivity.subscription);
        // position holds the total duration, which the prepared listener stores there, so setting
        // it as progress moves the bar to its maximum.
        chatVideoPreviewPlayActivity.binding.ivSeekBar.setProgress(chatVideoPreviewPlayActivity.position);
    }
}
