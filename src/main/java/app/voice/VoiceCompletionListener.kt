/*
 * Handles the end of voice playback by reporting through the result callback according to the
 * player's status. If the status is still STATUS_PREPARING, it passes an errMsg of "playVoice
 * failed" with the callback to i_2.a when a callback exists, and sets the status back to
 * STATUS_READY. Otherwise it reports success and cancels the timer.
 */
package app.voice

import android.media.MediaPlayer
import androidx.core.location.i_2
import app.bridge.api.ResultCallback
import com.huawei.astp.macle.record.RecordStatus
import java.util.Timer

class VoiceCompletionListener(
    val player: TimeFormatter,
    val callback: ResultCallback?,
    val timer: Timer
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        val voicePlayer = this.player
        val playTimer = this.timer
        val status = voicePlayer.status
        val preparing = RecordStatus.STATUS_PREPARING
        val resultCallback = this.callback
        if (status == preparing) {
            if (resultCallback != null) {
                i_2.a("errMsg", "playVoice failed", resultCallback)
            }
            voicePlayer.status = RecordStatus.STATUS_READY
        } else {
            TimeFormatter.notifySuccess(resultCallback, "playVoice: ok")
            playTimer.cancel()
        }
    }
}
