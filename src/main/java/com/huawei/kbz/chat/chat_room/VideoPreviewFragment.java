package com.huawei.kbz.chat.chat_room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.chat.databinding.FragmentVideoPreviewBinding;

/**
 * Shows the video just recorded (argument "path", from the camera) before it is sent; the back
 * icon deletes it and returns to the camera.
 */
public class VideoPreviewFragment extends Fragment {

    public static final String TAG = "VideoPreviewFragment";

    public FragmentVideoPreviewBinding binding;

    /** The video's length in ms, known once the player is prepared. */
    public int duration;

    /** The task that moves the position bar while playing. */
    public c0_2.b_2 simpleTask;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoPreviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String path = getArguments() == null ? null : getArguments().getString("path");
        binding.ivBack.setOnClickListener(new OnClickActionListener(this, path, 0));
        binding.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        binding.videoView.setOnCompletionListener(new VideoCompletionListener(this));
        if (path != null) {
            binding.videoView.setVideoPath(path);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (simpleTask != null) {
            ThreadUtils.cancel(simpleTask);
        }
        binding = null;
    }
}
