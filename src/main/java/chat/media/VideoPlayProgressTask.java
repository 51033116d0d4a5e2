/*
 * A task that reads the video view's current position in the background. On success it writes that
 * position to the seek bar and to the played-time label in minutes and seconds.
 */
package chat.media;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.common.ChatVideoPlayActivity;

import app.util.TimeUtils;

public final class VideoPlayProgressTask extends ThreadUtils.SimpleTask {
    public final ChatVideoPlayActivity activity;

    public VideoPlayProgressTask(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        // The position is in milliseconds, the unit VideoView uses for its current position.
        return Integer.valueOf(this.activity.binding.vvVideo.getCurrentPosition());
    }

    @Override
    public final void onSuccess(Object obj) {
        Integer num = (Integer) obj;
        ChatVideoPlayActivity chatVideoPlayActivity = this.activity;
        chatVideoPlayActivity.binding.ivSeekBar.setProgress(num.intValue());
        // A value of 75000 ms formats as 01:15 under the mm:ss pattern.
        String formatDate = TimeUtils.formatDate(num.intValue(), "mm:ss");
        // The label and the seek bar are both updated in onSuccess and both come from the same
        // sample, so they always agree.
        chatVideoPlayActivity.binding.tvPlayedTime.setText(formatDate);
    }
}
