/*
 * View holder for a video preview and playback screen: a ConstraintLayout root plus thirteen views
 * assigned once and exposed as final fields. getRoot returns the root and nothing else happens
 * here.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundEditText;

public final class ActivityChatVideoPreviewPlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * cancelBt and confirmBt are both Buttons, so their constructor order decides which is which.
     */
    @NonNull
    public final Button cancelBt;

    @NonNull
    public final Button confirmBt;

    /**
     * Uses the RoundEditText widget, not a plain EditText.
     */
    @NonNull
    public final RoundEditText etNote;

    /**
     * ivClosePage, ivFrame and ivPlay share the ImageView type.
     */
    @NonNull
    public final ImageView ivClosePage;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Typed as AppCompatSeekBar, not ImageView.
     */
    @NonNull
    public final AppCompatSeekBar ivSeekBar;

    @NonNull
    public final ProgressBar pbProgress;

    /**
     * playBackground and statusBar are plain Views.
     */
    @NonNull
    public final View playBackground;

    @NonNull
    public final View statusBar;

    /**
     * tvPlayedTime comes before tvTotalTime; both are TextViews.
     */
    @NonNull
    public final TextView tvPlayedTime;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final VideoView vvVideo;

    /**
     * After rootView the parameters follow alphabetical order of the field names, and each is
     * stored unchanged in the field of the same name.
     */
    public ActivityChatVideoPreviewPlayBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBt,
            @NonNull Button confirmBt, @NonNull RoundEditText etNote, @NonNull ImageView ivClosePage,
            @NonNull ImageView ivFrame, @NonNull ImageView ivPlay, @NonNull AppCompatSeekBar ivSeekBar,
            @NonNull ProgressBar pbProgress, @NonNull View playBackground, @NonNull View statusBar,
            @NonNull TextView tvPlayedTime, @NonNull TextView tvTotalTime, @NonNull VideoView vvVideo) {
        this.rootView = rootView;
        this.cancelBt = cancelBt;
        this.confirmBt = confirmBt;
        this.etNote = etNote;
        this.ivClosePage = ivClosePage;
        this.ivFrame = ivFrame;
        this.ivPlay = ivPlay;
        this.ivSeekBar = ivSeekBar;
        this.pbProgress = pbProgress;
        this.playBackground = playBackground;
        this.statusBar = statusBar;
        this.tvPlayedTime = tvPlayedTime;
        this.tvTotalTime = tvTotalTime;
        this.vvVideo = vvVideo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
