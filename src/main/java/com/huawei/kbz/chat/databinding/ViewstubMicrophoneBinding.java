/*
 * Holds final references to every view of the microphone panel, all taken in one constructor call,
 * and reports the panel's ConstraintLayout as its root; the field for that root is named
 * microphoneLayout rather than rootView.
 */
package com.huawei.kbz.chat.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.widget.VoiceRecordView;

/**
 * View-binding holder for the voice recording panel under the chat input: the recorder, the
 * recorded clip's player with its seek bar and times, and the delete, pause and send buttons.
 */
public final class ViewstubMicrophoneBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout microphoneLayout;

    @NonNull
    public final ImageView audioPlayView;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView pauseButton;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final RoundConstraintLayout playbackLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RoundTextView voiceTimeView;

    @NonNull
    public final VoiceRecordView voiceRecordView;

    /**
     * The first parameter is called root but lands in microphoneLayout, while the rest keep their
     * names; the three ImageView buttons come in a row (cancel, pause, send), so swapping two of
     * them compiles and quietly wires the wrong button.
     */
    public ViewstubMicrophoneBinding(@NonNull ConstraintLayout root, @NonNull ImageView audioPlayView,
            @NonNull AppCompatSeekBar seekBar, @NonNull ImageView cancelButton, @NonNull ImageView pauseButton,
            @NonNull ImageView sendButton, @NonNull RoundConstraintLayout playbackLayout, @NonNull TextView durationText,
            @NonNull TextView hintText, @NonNull RoundTextView voiceTimeView, @NonNull VoiceRecordView voiceRecordView) {
        this.microphoneLayout = root;
        this.audioPlayView = audioPlayView;
        this.seekBar = seekBar;
        this.cancelButton = cancelButton;
        this.pauseButton = pauseButton;
        this.sendButton = sendButton;
        this.playbackLayout = playbackLayout;
        this.durationText = durationText;
        this.hintText = hintText;
        this.voiceTimeView = voiceTimeView;
        this.voiceRecordView = voiceRecordView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the panel root stored from the root parameter, the view to add to or remove from
        // a parent.
        return microphoneLayout;
    }
}
