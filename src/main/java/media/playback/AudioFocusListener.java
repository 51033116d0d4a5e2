/*
 * Listens for audio focus changes on behalf of an AudioRecordManager and logs each change. On
 * permanent loss it abandons focus, clears the owner's listener reference and sends message 6 to
 * the owner.
 */
package media.playback;

import android.media.AudioManager;

import com.huawei.kbz.chat.chat_room.ChatLogger;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioRecordManager owner;

    public AudioFocusListener(AudioRecordManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAudioFocusChange(int focus) {
        ChatLogger.logDebugWithTag("AudioRecordManager", "OnAudioFocusChangeListener " + focus);
        // Transient focus losses and focus gains are only logged.
        if (focus == AudioManager.AUDIOFOCUS_LOSS) {
            owner.audioManager.abandonAudioFocus(owner.focusChangeListener);
            // Cleared only after abandonFocus has used the reference, so the same listener is not
            // abandoned twice.
            owner.focusChangeListener = null;
            owner.sendMessage(6);
        }
    }
}
