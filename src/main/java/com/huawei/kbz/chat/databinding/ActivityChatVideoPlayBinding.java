/*
 * Holds thirteen views of a video player screen as final fields, filled once by the constructor in
 * positional order and never reassigned. The screen reads them after construction, and getRoot
 * returns the same ConstraintLayout that was passed in first.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder for the chat video player (layout activity_chat_video_play): the video, its cover frame,
 * the play button, seek bar, times and progress, and the close, download and share buttons.
 */
public final class ActivityChatVideoPlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClosePage;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Typed as AppCompatSeekBar despite its iv prefix, so seek bar methods are available on it
     * directly.
     */
    @NonNull
    public final AppCompatSeekBar ivSeekBar;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final View playBackground;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvPlayedTime;

    @NonNull
    public final TextView tvTotalTime;

    /**
     * This is the only VideoView here, so playback goes through it. ivFrame and ivPlay are plain
     * ImageViews.
     */
    @NonNull
    public final VideoView vvVideo;

    /**
     * Several parameters share a type (five ImageViews, two TextViews, two Views), so a swapped
     * argument still compiles but binds the wrong view. Callers must pass them in exactly this
     * order.
     */
    public ActivityChatVideoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClosePage, @NonNull ImageView ivDownload, @NonNull ImageView ivFrame, @NonNull ImageView ivPlay, @NonNull AppCompatSeekBar ivSeekBar, @NonNull ImageView ivShare, @NonNull ProgressBar pbProgress, @NonNull View playBackground, @NonNull View statusBar, @NonNull TextView tvPlayedTime, @NonNull TextView tvTotalTime, @NonNull VideoView vvVideo) {
        this.rootView = rootView;
        this.ivClosePage = ivClosePage;
        this.ivDownload = ivDownload;
        this.ivFrame = ivFrame;
        this.ivPlay = ivPlay;
        this.ivSeekBar = ivSeekBar;
        this.ivShare = ivShare;
        this.pbProgress = pbProgress;
        this.playBackground = playBackground;
        this.statusBar = statusBar;
        this.tvPlayedTime = tvPlayedTime;
        this.tvTotalTime = tvTotalTime;
        this.vvVideo = vvVideo;
    }

    /**
     * Returns the root unchanged, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
