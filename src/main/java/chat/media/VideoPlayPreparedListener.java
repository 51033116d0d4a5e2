/*
 * Runs once the player is prepared. It hides the placeholder frame and spinner, starts playback,
 * lets the activity set up the seek bar from this player, turns on the play button with the
 * playing icon and starts the progress task.
 */
package chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.blankj.utilcode.util.c0_2;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPlayActivity;

import java.util.concurrent.TimeUnit;

public final class VideoPlayPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatVideoPlayActivity activity;

    public VideoPlayPreparedListener(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    public final void onPrepared(MediaPlayer mediaPlayer) {
        ChatVideoPlayActivity chatVideoPlayActivity = this.activity;
        chatVideoPlayActivity.binding.ivFrame.setVisibility(View.GONE);
        chatVideoPlayActivity.binding.pbProgress.setVisibility(View.GONE);
        mediaPlayer.start();
        // The activity receives the player only after start() has been called on it.
        chatVideoPlayActivity.setupSeekBar(mediaPlayer);
        chatVideoPlayActivity.binding.ivPlay.setImageResource(R.mipmap.icon_media_play);
        // The play button is enabled and made clickable only here, so it responds only once the
        // player is prepared.
        chatVideoPlayActivity.binding.ivPlay.setEnabled(true);
        chatVideoPlayActivity.binding.ivPlay.setClickable(true);
        // The task is stored in subscription before it is passed on, so the completion listener
        // can cancel this same instance when playback ends.
        c0_2.c(chatVideoPlayActivity.subscription = new VideoPlayProgressTask(chatVideoPlayActivity), TimeUnit.MILLISECONDS);
    }
}
