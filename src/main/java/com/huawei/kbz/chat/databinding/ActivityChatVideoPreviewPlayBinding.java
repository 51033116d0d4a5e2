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

/**
 * View-binding holder for the video preview screen. References are stored without checks.
 * Same-typed parameters can be swapped unnoticed by the compiler: three ImageViews, two Buttons,
 * two shadow Views and two time TextViews. Argument order must match the parameter list.
 */
public final class ActivityChatVideoPreviewPlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final RoundEditText inputEdit;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final ImageView prevImage;

    @NonNull
    public final AppCompatSeekBar bottomSeekBar;

    @NonNull
    public final ProgressBar playProgress;

    @NonNull
    public final View bottomShadow;

    @NonNull
    public final View topShadow;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final VideoView videoView;

    public ActivityChatVideoPreviewPlayBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
            @NonNull Button sendButton, @NonNull RoundEditText inputEdit, @NonNull ImageView moreImage,
            @NonNull ImageView nextImage, @NonNull ImageView prevImage, @NonNull AppCompatSeekBar bottomSeekBar,
            @NonNull ProgressBar playProgress, @NonNull View bottomShadow, @NonNull View topShadow,
            @NonNull TextView currentTimeText, @NonNull TextView endTimeText, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
        this.inputEdit = inputEdit;
        this.moreImage = moreImage;
        this.nextImage = nextImage;
        this.prevImage = prevImage;
        this.bottomSeekBar = bottomSeekBar;
        this.playProgress = playProgress;
        this.bottomShadow = bottomShadow;
        this.topShadow = topShadow;
        this.currentTimeText = currentTimeText;
        this.endTimeText = endTimeText;
        this.videoView = videoView;
    }

    /**
     * Returns the outer ConstraintLayout given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
