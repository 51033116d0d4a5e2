/*
 * Binds a video preview layout in two steps. inflate builds fragment_video_preview and hands its
 * root to bind. bind finds the VideoView, two images, two texts, a SeekBar and a send button by id
 * and builds the holder. The fields are final and set once, so the caller keeps one binding per
 * inflated view.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.R;

/**
 * View-binding holder for the recorded video's preview: the video, play icon, position bar, the
 * current position and total duration texts, and the retake and send buttons.
 */
public final class FragmentVideoPreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final SeekBar seekBar;

    /**
     * durationText and tvDuration are both TextView, found under the ids duration_text and
     * tv_duration. Keep each id and its argument position together when editing.
     */
    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final Button btnSend;

    public FragmentVideoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView,
            @NonNull ImageView ivBack, @NonNull ImageView ivPlay, @NonNull TextView durationText,
            @NonNull SeekBar seekBar, @NonNull TextView tvDuration, @NonNull Button btnSend) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.durationText = durationText;
        this.seekBar = seekBar;
        this.tvDuration = tvDuration;
        this.btnSend = btnSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, which bind casts to
        // ConstraintLayout. parent only provides layout params here.
        View root = inflater.inflate(R.layout.fragment_video_preview, parent, false);
        // Adds the root to the parent by hand. A null parent is only valid when this flag is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoPreviewBinding bind(@NonNull View rootView) {
        // Each findViewById result fills the constructor argument at the same position, so the ids
        // must follow the parameter order: video_view, iv_back, iv_play, duration_text, seek_bar,
        // tv_duration, btn_send. A swap among same-typed views would compile.
        return new FragmentVideoPreviewBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.video_view), rootView.findViewById(R.id.iv_back),
                rootView.findViewById(R.id.iv_play), rootView.findViewById(R.id.duration_text),
                rootView.findViewById(R.id.seek_bar), rootView.findViewById(R.id.tv_duration),
                rootView.findViewById(R.id.btn_send));
    }
}
