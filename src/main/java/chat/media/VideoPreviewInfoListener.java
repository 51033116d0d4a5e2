/*
 * Drives the preview's buffering spinner from media player info events. The spinner is shown when
 * buffering starts, and it is hidden together with the placeholder frame when buffering ends.
 */
package chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class VideoPreviewInfoListener implements MediaPlayer.OnInfoListener {
    public final ChatVideoPreviewPlayActivity activity;

    public VideoPreviewInfoListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = this.activity;
        // 701: buffering started, 702: buffering ended
        if (what == 701) {
            chatVideoPreviewPlayActivity.binding.pbProgress.setVisibility(View.VISIBLE);
        } else if (what != 702) {
            // Any other info code leaves every view unchanged.
            int defaultPosition = ChatVideoPreviewPlayActivity.DEFAULT_POSITION;
            java.util.Objects.requireNonNull(chatVideoPreviewPlayActivity);
        } else {
            chatVideoPreviewPlayActivity.binding.pbProgress.setVisibility(View.GONE);
            // The placeholder frame is also hidden here, so the first end of buffering uncovers
            // the video.
            chatVideoPreviewPlayActivity.binding.ivFrame.setVisibility(View.GONE);
        }
        // Returning false marks the event as not handled by this listener.
        return false;
    }
}
