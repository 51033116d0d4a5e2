/*
 * Forwards recording volume to the record panel at most once per 300 ms, scaled by 18 and sent to
 * VoiceRecordView's handler as message 3. For example, level 4 arriving 350 ms after startTime
 * sends 72 and moves startTime to now. Updates inside the window are only logged.
 */
package com.huawei.kbz.chat.chat_room;

import android.os.Message;

import com.huawei.kbz.chat.widget.VoiceRecordView;

import media.playback.RecordListener;

/**Callback for voice volume interface*/
public final class VoiceVolumeCallback implements RecordListener {
    public final ChatFragment fragment;

    public VoiceVolumeCallback(ChatFragment chatFragment) {
        fragment = chatFragment;
    }

    @Override
    public final void updateVolumeLevel(int volumeLevel) {
        ChatLogger.logDebugWithTag(ChatFragment.class.getName(), "分贝: " + volumeLevel);
        long endTime = System.currentTimeMillis();
        if (endTime - fragment.startTime > 300) {
            VoiceRecordView voiceRecordView = fragment.binding.recordPanel.voiceRecordView;
            Message message = Message.obtain();
            message.obj = volumeLevel * 18;
            message.what = 3;
            voiceRecordView.handler.sendMessage(message);
            voiceRecordView.stopped = false;
            fragment.startTime = endTime;
        }
    }
}
