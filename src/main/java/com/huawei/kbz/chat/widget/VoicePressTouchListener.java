/*
 * Drives hold-to-talk voice recording from touch events, going through the ChatFragment behind the
 * panel's speak listener and the shared AudioRecordManager. Press down starts recording and shows
 * the microphone panel. Moving recolours the cancel, pause and send buttons by which one is under
 * the finger. Release discards, pauses into a playback view with a seek bar, or takes the send
 * path; a system cancel is handled like discarding.
 */
package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.SeekBarChangeListener;
import com.huawei.kbz.chat.chat_room.VoiceVolumeCallback;

import media.playback.AudioFocusListener;
import media.playback.AudioRecordManager;

import app.util.TimeUtils;

public final class VoicePressTouchListener implements View.OnTouchListener {
    public final ConversationInputPanel panel;

    public VoicePressTouchListener(ConversationInputPanel panel) {
        this.panel = panel;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ConversationInputPanel.OnTouchSpeakListener listener = panel.touchSpeakListener;
        // With no speak listener nothing is recorded, but the event is still consumed. The
        // listener is cast to ChatFragment, so any other implementation throws ClassCastException.
        if (listener != null) {
            //需要优化，将onTouch逻辑优化
            ChatFragment chatFragment = (ChatFragment) listener;
            ChatLogger.logDebugWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", event.getAction() + "");
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ChatLogger.logDebugWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", "开始录音");
                    // Message 6 goes out before message 1 below; it is the same message that a
                    // cancel-area release and ACTION_CANCEL send.
                    AudioRecordManager.getInstance(chatFragment.getContext()).sendMessage(6);

                    //真正开启录音
                    AudioRecordManager audioRecordManager = AudioRecordManager.getInstance(chatFragment.getContext());

                    // The audio manager is fetched again on each press, and any focus listener
                    // left from an earlier recording is abandoned before a new one is made, so
                    // only one focus listener is held at a time.
                    audioRecordManager.audioManager = (AudioManager) audioRecordManager.context.getSystemService(Context.AUDIO_SERVICE);
                    if (audioRecordManager.focusChangeListener != null) {
                        audioRecordManager.audioManager.abandonAudioFocus(audioRecordManager.focusChangeListener);
                        audioRecordManager.focusChangeListener = null;
                    }
                    audioRecordManager.focusChangeListener = new AudioFocusListener(audioRecordManager);
                    audioRecordManager.sendMessage(1);
                    // The countdown starts only when a record listener is registered, and that
                    // listener must be a VoiceVolumeCallback whose fragment owns the countdown.
                    if (audioRecordManager.recordListener != null) {
                        VoiceVolumeCallback callback = (VoiceVolumeCallback) audioRecordManager.recordListener;
                        ChatLogger.logDebugWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", "开始录制");
                        callback.fragment.countDownListener.start();
                    }

                    ChatLogger.logDebugWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", "microphone 显示");
                    chatFragment.binding.recordPanel.microphoneLayout.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Hit tests run in the order cancel, pause, send, so the first match wins.
                    // Each branch highlights one button, resets the other two and sets the
                    // matching hint. Only the cancel area turns the fill red through
                    // setCancel(true).
                    ChatLogger.logDebugWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", "继续录音");
                    //滑动取消逻辑
                    if (ChatFragment.isTouchInCancelArea(event, chatFragment.binding.recordPanel.cancelButton)) {
                        chatFragment.binding.recordPanel.voiceRecordView.setCancel(true);
                        chatFragment.binding.recordPanel.cancelButton.setImageResource(R.mipmap.icon_vioce_cancel);
                        chatFragment.binding.recordPanel.pauseButton.setImageResource(R.mipmap.chat_icon_voice_pause_normal);
                        chatFragment.binding.recordPanel.sendButton.setImageResource(R.mipmap.chat_icon_voice_send_normal);
                        chatFragment.binding.recordPanel.hintText.setText(chatFragment.requireActivity().getResources().getString(R.string.release_to_cancel));
                    } else if (ChatFragment.isTouchInCancelArea(event, chatFragment.binding.recordPanel.pauseButton)) {
                        chatFragment.binding.recordPanel.voiceRecordView.setCancel(false);
                        chatFragment.binding.recordPanel.pauseButton.setImageResource(R.mipmap.chat_icon_voice_pause);
                        chatFragment.binding.recordPanel.hintText.setText(chatFragment.requireActivity().getResources().getString(R.string.release_to_pause));
                        chatFragment.binding.recordPanel.cancelButton.setImageResource(R.mipmap.ic_black_del);
                        chatFragment.binding.recordPanel.sendButton.setImageResource(R.mipmap.chat_icon_voice_send_normal);
                    } else if (ChatFragment.isTouchInCancelArea(event, chatFragment.binding.recordPanel.sendButton)) {
                        chatFragment.binding.recordPanel.voiceRecordView.setCancel(false);
                        chatFragment.binding.recordPanel.sendButton.setImageResource(R.mipmap.chat_icon_voice_send_green);
                        chatFragment.binding.recordPanel.hintText.setText(chatFragment.requireActivity().getResources().getString(R.string.release_to_send));
                        chatFragment.binding.recordPanel.cancelButton.setImageResource(R.mipmap.ic_black_del);
                        chatFragment.binding.recordPanel.pauseButton.setImageResource(R.mipmap.chat_icon_voice_pause_normal);
                    } else {
                        chatFragment.binding.recordPanel.voiceRecordView.setCancel(false);
                        chatFragment.binding.recordPanel.cancelButton.setImageResource(R.mipmap.ic_black_del);
                        chatFragment.binding.recordPanel.pauseButton.setImageResource(R.mipmap.chat_icon_voice_pause_normal);
                        chatFragment.binding.recordPanel.sendButton.setImageResource(R.mipmap.chat_icon_voice_send_normal);
                        chatFragment.binding.recordPanel.hintText.setText(chatFragment.requireActivity().getResources().getString(R.string.release_to_send));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    //松开手势时执行录制完成
                    ChatLogger.logDebugWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", "结束录音");
                    // Release reuses the move hit tests; over cancel, only message 6 is sent
                    // before the microphone is restored and the countdown finished below.
                    if (ChatFragment.isTouchInCancelArea(event, chatFragment.binding.recordPanel.cancelButton)) {
                        AudioRecordManager.getInstance(chatFragment.getContext()).sendMessage(6);
                    } else if (ChatFragment.isTouchInCancelArea(event, chatFragment.binding.recordPanel.pauseButton)) {
                        AudioRecordManager recordManager = AudioRecordManager.getInstance(chatFragment.getContext());
                        ChatLogger.logDebugWithTag("AudioRecordManager", "pauseAudioRec");
                        // The pause moment comes from SystemClock.elapsedRealtime and is
                        // subtracted from startTime below, so both must use the same clock.
                        recordManager.pauseTime = SystemClock.elapsedRealtime();
                        recordManager.sendMessage(11);
                        chatFragment.binding.recordPanel.sendButton.setImageResource(R.mipmap.chat_icon_voice_send_normal);
                        chatFragment.binding.recordPanel.hintText.setText(chatFragment.requireActivity().getResources().getString(R.string.pause));
                        chatFragment.binding.recordPanel.sendButton.setClickable(true);
                        chatFragment.binding.recordPanel.playbackLayout.setVisibility(View.VISIBLE);
                        chatFragment.binding.recordPanel.voiceRecordView.setVisibility(View.GONE);
                        //滑动播放进度条和seekbar同步
                        AudioRecordManager manager = AudioRecordManager.getInstance(chatFragment.getContext());
                        // Recorded length in milliseconds; e.g. pauseTime 15000 and startTime
                        // 12000 give 3000, which is formatted as mm:ss and used as the seek bar
                        // maximum. A negative difference is clamped to 0.
                        manager.recordDuration = (int) (manager.pauseTime - manager.startTime);
                        int max = Math.max(manager.recordDuration, 0);
                        String duration = TimeUtils.formatDate(max, "mm:ss");
                        chatFragment.binding.recordPanel.durationText.setText(duration);
                        chatFragment.binding.recordPanel.seekBar.setMax(max);
                        chatFragment.binding.recordPanel.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener());
                        // The countdown is cancelled rather than finished, and the early return
                        // skips showMicrophone and onFinish, so the panel stays in the paused
                        // playback view.
                        chatFragment.countDownListener.cancel();
                        return true;
                    } else {
                        // Any release outside cancel and pause takes the send path.
                        chatFragment.showReleaseToSendUi();
                    }
                    // Both the cancel and send releases end by restoring the microphone view and
                    // finishing the countdown.
                    chatFragment.showMicrophone();
                    chatFragment.countDownListener.onFinish();
                    break;
                // A system-cancelled gesture is handled like a release over cancel.
                case MotionEvent.ACTION_CANCEL:
                    AudioRecordManager.getInstance(chatFragment.getContext()).sendMessage(6);
                    chatFragment.showMicrophone();
                    chatFragment.countDownListener.onFinish();
                    break;
                default:
                    break;
            }
        }
        // Returning true on every event, even with no listener, keeps the MOVE and UP events
        // coming to this view.
        return true;
    }
}
