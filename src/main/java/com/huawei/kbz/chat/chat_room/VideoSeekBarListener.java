/*
 * Seeks the preview fragment's video view to the released seek bar position and makes sure
 * playback is running afterwards. Only the stop-tracking callback acts.
 */
package com.huawei.kbz.chat.chat_room;

import android.widget.SeekBar;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final VideoPreviewFragment fragment;

    public VideoSeekBarListener(VideoPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            int progress = seekBar.getProgress();
            // Each step is guarded, so a null binding or video view skips that step instead of
            // throwing.
            if (fragment.binding != null &&
                    fragment.binding.videoView != null) {
                fragment.binding.videoView.seekTo(progress);
            }
        }
        boolean flag = fragment.binding != null &&
                fragment.binding.videoView != null &&
                fragment.binding.videoView.isPlaying();

        // The video is started whenever it is not playing after the seek, whatever its state
        // before the drag.
        if (!flag) {
            if (fragment.binding != null &&
                    fragment.binding.videoView != null) {
                fragment.binding.videoView.start();
            }
        }
    }
}
