/*
 * A task that reads the preview video's current position in the background. On success it writes
 * that position to the seek bar and to the played-time label in minutes and seconds.
 */
package chat.media;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

import app.util.TimeUtils;

public final class VideoPreviewProgressTask extends ThreadUtils.SimpleTask {
    public final ChatVideoPreviewPlayActivity activity;

    public VideoPreviewProgressTask(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        // The position is in milliseconds, the same unit as the seek bar maximum that the prepared
        // listener sets from the duration.
        return Integer.valueOf(this.activity.binding.vvVideo.getCurrentPosition());
    }

    @Override
    public final void onSuccess(Object obj) {
        Integer num = (Integer) obj;
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = this.activity;
        chatVideoPreviewPlayActivity.binding.ivSeekBar.setProgress(num.intValue());
        // A value of 75000 ms formats as 01:15 under the mm:ss pattern.
        String formatDate = TimeUtils.formatDate(num.intValue(), "mm:ss");
        chatVideoPreviewPlayActivity.binding.tvPlayedTime.setText(formatDate);
    }
}
