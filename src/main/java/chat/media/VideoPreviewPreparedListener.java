/*
 * Sets up the preview screen once the player is prepared. It hides the frame and spinner and
 * starts playback. It then stores the duration, sizes the seek bar and time label from it, and
 * registers the seek-bar, seek, error and info listeners. Last, it turns on the play button and
 * starts the progress polling task.
 */
package chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.blankj.utilcode.util.c0_2;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

import app.util.TimeUtils;

import java.util.concurrent.TimeUnit;

public final class VideoPreviewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatVideoPreviewPlayActivity activity;

    public VideoPreviewPreparedListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    public final void onPrepared(MediaPlayer mediaPlayer) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = this.activity;
        chatVideoPreviewPlayActivity.binding.ivFrame.setVisibility(View.GONE);
        chatVideoPreviewPlayActivity.binding.pbProgress.setVisibility(View.GONE);
        mediaPlayer.start();
        // The duration is in milliseconds and is saved in the position field, which the completion
        // listener later uses to fill the seek bar.
        int duration = mediaPlayer.getDuration();
        chatVideoPreviewPlayActivity.position = duration;
        String formatDate = TimeUtils.formatDate(duration, "mm:ss");
        chatVideoPreviewPlayActivity.binding.tvTotalTime.setText(formatDate);
        // The maximum equals the duration, so progress maps one to one onto milliseconds. For
        // example, with a maximum of 90000, a progress of 45000 is the midpoint.
        chatVideoPreviewPlayActivity.binding.ivSeekBar.setMax(chatVideoPreviewPlayActivity.position);
        chatVideoPreviewPlayActivity.binding.ivSeekBar.setOnSeekBarChangeListener(new VideoPreviewSeekBarListener(chatVideoPreviewPlayActivity));
        mediaPlayer.setOnSeekCompleteListener(new VideoPreviewSeekListener());
        // The error and info listeners are registered on this player only from this point on.
        mediaPlayer.setOnErrorListener(new VideoPreviewErrorListener(chatVideoPreviewPlayActivity));
        mediaPlayer.setOnInfoListener(new VideoPreviewInfoListener(chatVideoPreviewPlayActivity));
        chatVideoPreviewPlayActivity.binding.ivPlay.setImageResource(R.mipmap.icon_media_play);
        chatVideoPreviewPlayActivity.binding.ivPlay.setEnabled(true);
        // The play button is enabled and made clickable only once the player is prepared.
        chatVideoPreviewPlayActivity.binding.ivPlay.setClickable(true);
        // The task is stored in subscription before it is passed on, so the completion listener
        // can cancel this same instance.
        c0_2.c(chatVideoPreviewPlayActivity.subscription = new VideoPreviewProgressTask(chatVideoPreviewPlayActivity), TimeUnit.MILLISECONDS);
    }
}
