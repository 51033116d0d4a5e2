/*
 * A click handler that shows the playback controls overlay when it is gone and schedules a task on
 * the UI thread three seconds later.
 */
package chat.media;

import android.view.View;

import androidx.camera.camera2.internal.h2_2;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.common.ChatVideoPlayActivity;

public final class VideoPlayControlsClickListener implements View.OnClickListener {
    public final ChatVideoPlayActivity activity;

    public VideoPlayControlsClickListener(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    public final void onClick(View view) {
        ChatVideoPlayActivity chatVideoPlayActivity = this.activity;
        // 8 is View.GONE. A click while the overlay is visible or invisible does nothing, so
        // repeated taps do not stack extra delayed tasks.
        if (chatVideoPlayActivity.binding.playBackground.getVisibility() == 8) {
            chatVideoPlayActivity.binding.playBackground.setVisibility(View.VISIBLE);
            ThreadUtils.runOnUiThreadDelayed(new h2_2(this, 4), 3000);
        }
    }
}
