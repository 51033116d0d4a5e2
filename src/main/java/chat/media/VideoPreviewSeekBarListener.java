/*
 * A seek bar listener for the preview that acts only when the user lets go of the thumb. It then
 * seeks the video view to the chosen progress.
 */
package chat.media;

import android.widget.SeekBar;

import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class VideoPreviewSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ChatVideoPreviewPlayActivity activity;

    public VideoPreviewSeekBarListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    /**
     * Progress changes while dragging are ignored, so the video seeks once per drag and not on
     * every step.
     */
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = this.activity;
        // While the video plays, seeking is enough. When it is paused or stopped, playback is also
        // started after the seek, so letting go of the thumb always leaves the video playing.
        if (chatVideoPreviewPlayActivity.binding.vvVideo.isPlaying()) {
            chatVideoPreviewPlayActivity.binding.vvVideo.seekTo(seekBar.getProgress());
            return;
        }
        chatVideoPreviewPlayActivity.binding.vvVideo.seekTo(seekBar.getProgress());
        chatVideoPreviewPlayActivity.binding.vvVideo.start();
    }
}
