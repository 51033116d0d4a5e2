/*
 * Reports "playVoice: ok" through TimeFormatter.notifySuccess and cancels the timer on every
 * playback completion. Unlike VoiceCompletionListener, it ignores the player's status.
 */
package app.voice

import android.media.MediaPlayer
import app.bridge.api.ResultCallback
import java.util.Timer

class VoiceStopListener(
    val player: TimeFormatter,
    val callback: ResultCallback?,
    val timer: Timer
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        val cbRef = callback
        val timerRef = timer

        TimeFormatter.notifySuccess(cbRef, "playVoice: ok")
        timerRef.cancel()
    }

}
