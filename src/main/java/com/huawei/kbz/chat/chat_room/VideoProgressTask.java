/*
 * Reads the current playback position of the preview fragment's video and shows it both on the
 * seek bar and as text in the mm:ss pattern.
 */
package com.huawei.kbz.chat.chat_room;

import com.blankj.utilcode.util.c0_2;
import com.huawei.kbz.chat.databinding.FragmentVideoPreviewBinding;

import app.util.TimeUtils;

public final class VideoProgressTask extends c0_2.b_2 {

    public final VideoPreviewFragment fragment;

    public VideoProgressTask(VideoPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        // Returns 0 when the binding or its video view is missing, so the display falls back to
        // the start instead of failing.
        FragmentVideoPreviewBinding binding = fragment.binding;
        return binding != null && binding.videoView != null ? binding.videoView.getCurrentPosition() : 0;
    }

    @Override
    public void f(Object result) {
        // A null result leaves both widgets untouched. The same value drives both the seek bar
        // progress and the time text.
        Integer intentResult = (Integer) result;
        if (intentResult != null) {
            FragmentVideoPreviewBinding binding = fragment.binding;
            if (binding != null && binding.seekBar != null) {
                binding.seekBar.setProgress(intentResult.intValue());
            }
            String format = TimeUtils.formatDate(intentResult.intValue(), "mm:ss");
            // The binding is read and null-checked again before the text update, so each widget is
            // set only if it exists at that moment.
            FragmentVideoPreviewBinding currentBinding = fragment.binding;
            if (currentBinding != null && currentBinding.durationText != null) {
                currentBinding.durationText.setText(format);
            }
        }
    }
}
