/*
 * A click handler for the preview screen that shows the playback controls overlay when it is gone
 * and schedules a task on the UI thread three seconds later.
 */
package chat.media;

import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

import androidx.camera.video.internal.d_2;

public final class VideoPreviewControlsClickListener implements View.OnClickListener {
    public final ChatVideoPreviewPlayActivity activity;

    public VideoPreviewControlsClickListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    public final void onClick(View view) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = this.activity;
        // 8 is View.GONE. A click while the overlay is visible or invisible does nothing, so
        // repeated taps do not stack extra delayed tasks.
        if (chatVideoPreviewPlayActivity.binding.playBackground.getVisibility() == 8) {
            chatVideoPreviewPlayActivity.binding.playBackground.setVisibility(View.VISIBLE);
            ThreadUtils.runOnUiThreadDelayed(new d_2(this, 4), 3000);
        }
    }
}
