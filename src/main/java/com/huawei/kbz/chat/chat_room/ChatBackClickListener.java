/*
 * On click, sends code 6 to the shared AudioRecordManager, restores the microphone view through
 * showMicrophone, and finishes the fragment's countdown timer if there is one.
 */
package com.huawei.kbz.chat.chat_room;

import android.view.View;

import media.playback.AudioRecordManager;
import app.url.ThirtyMinuteCountDownTimer;

/**
 * Click listener that stops the audio, restores the microphone and finishes the countdown.
 */
public final class ChatBackClickListener implements View.OnClickListener {

    public final ChatFragment fragment;

    public ChatBackClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ChatFragment chatFragment = this.fragment;
        AudioRecordManager.getInstance(chatFragment.getContext()).sendMessage(6);
        chatFragment.showMicrophone();
        // The timer can be absent, so onFinish is called directly, and only when countDownListener
        // is non-null.
        ThirtyMinuteCountDownTimer countDownTimer = chatFragment.countDownListener;
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
    }
}
