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
    public final ConstraintLayout root;

    @NonNull
    public final ImageView audioPlayView;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final ImageView voiceDeleteView;

    @NonNull
    public final ImageView voicePauseView;

    @NonNull
    public final ImageView voiceSendView;

    @NonNull
    public final RoundConstraintLayout audioBgLayout;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final TextView sendTextView;

    @NonNull
    public final RoundTextView voiceTimeView;

    @NonNull
    public final VoiceRecordView voiceRecordView;

    public ViewstubMicrophoneBinding(@NonNull ConstraintLayout root, @NonNull ImageView audioPlayView,
            @NonNull AppCompatSeekBar seekBar, @NonNull ImageView voiceDeleteView, @NonNull ImageView voicePauseView,
            @NonNull ImageView voiceSendView, @NonNull RoundConstraintLayout audioBgLayout, @NonNull TextView durationView,
            @NonNull TextView sendTextView, @NonNull RoundTextView voiceTimeView, @NonNull VoiceRecordView voiceRecordView) {
        this.root = root;
        this.audioPlayView = audioPlayView;
        this.seekBar = seekBar;
        this.voiceDeleteView = voiceDeleteView;
        this.voicePauseView = voicePauseView;
        this.voiceSendView = voiceSendView;
        this.audioBgLayout = audioBgLayout;
        this.durationView = durationView;
        this.sendTextView = sendTextView;
        this.voiceTimeView = voiceTimeView;
        this.voiceRecordView = voiceRecordView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
