/*
 * When playback ends, this listener shows the paused icon, cancels the activity's progress task
 * and sets the seek bar to the stored duration.
 */
package chat.media;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPlayActivity;

public final class VideoPlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatVideoPlayActivity activity;

    public VideoPlayCompletionListener(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        ChatVideoPlayActivity chatVideoPlayActivity = this.activity;
        chatVideoPlayActivity.binding.ivPlay.setImageResource(R.mipmap.icon_media_pause_play);
        // The task is cancelled before the seek bar is set, so a later poll cannot pull the bar
        // back from the end to the last position it read.
        ThreadUtils.cancel(chatVideoPlayActivity.subscription);
        chatVideoPlayActivity.binding.ivSeekBar.setProgress(chatVideoPlayActivity.duration);
    }
}
