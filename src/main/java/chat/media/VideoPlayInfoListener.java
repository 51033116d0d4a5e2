/*
 * Drives the buffering spinner from media player info events. The spinner is shown when buffering
 * starts, and it is hidden together with the placeholder frame when buffering ends.
 */
package chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.kbz.common.ChatVideoPlayActivity;

public final class VideoPlayInfoListener implements MediaPlayer.OnInfoListener {
    public final ChatVideoPlayActivity activity;

    public VideoPlayInfoListener(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        ChatVideoPlayActivity chatVideoPlayActivity = this.activity;
        // 701: buffering started, 702: buffering ended
        if (what == 701) {
            chatVideoPlayActivity.binding.pbProgress.setVisibility(View.VISIBLE);
        } else if (what != 702) {
            // Any other info code leaves every view unchanged.
            int defaultPosition = ChatVideoPlayActivity.DEFAULT_POSITION;
            java.util.Objects.requireNonNull(chatVideoPlayActivity);
        } else {
            chatVideoPlayActivity.binding.pbProgress.setVisibility(View.GONE);
            // The placeholder frame is also hidden here, so the first end of buffering uncovers
            // the video.
            chatVideoPlayActivity.binding.ivFrame.setVisibility(View.GONE);
        }
        // Returning false marks the event as not handled by this listener.
        return false;
    }
}
