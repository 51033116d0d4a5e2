/*
 * Starts playback once the MediaPlayer is prepared, unless the voice player was stopped in the
 * meantime. A stopped player gets an "already stopped" errMsg through i_2.a when a callback
 * exists, and the media is not started. Otherwise the status becomes STATUS_START, playback starts
 * and success is reported.
 */
package app.voice

import android.media.MediaPlayer
import androidx.core.location.i_2
import app.bridge.api.ResultCallback
import com.huawei.astp.macle.record.RecordStatus
import java.util.Timer

class VoicePreparedListener(
    val player: TimeFormatter,
    val callback: ResultCallback?,
    val mediaPlayer: MediaPlayer,
    val autoStop: Boolean,
    val timer: Timer,
    val durationSeconds: Long
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        val voicePlayer = this.player
        val media = this.mediaPlayer
        val playTimer = this.timer
        val status = voicePlayer.status
        val stopped = RecordStatus.STATUS_STOP
        val resultCallback = this.callback
        if (status == stopped) {
            if (resultCallback != null) {
                i_2.a("errMsg", "playVoice failed, already stopped", resultCallback)
            }
        } else {
            voicePlayer.status = RecordStatus.STATUS_START
            media.start()
            TimeFormatter.notifySuccess(resultCallback, "playVoice: ok")
            if (autoStop) {
                // durationSeconds is turned into a delay in milliseconds, so 5 gives 5000 ms
                // before RepeatTask runs with the player and the callback.
                playTimer.schedule(RepeatTask(voicePlayer, resultCallback), (durationSeconds * 1000))
            }
        }
    }
}
