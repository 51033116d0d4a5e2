/*
 * Receives audio focus changes and ignores every one of them, since its callback body is empty.
 */
package app.voice;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public AudioFocusListener() {
        super();
    }

    @Override  // android.media.AudioManager$OnAudioFocusChangeListener
    public void onAudioFocusChange(int focusChange) {
    }
}
