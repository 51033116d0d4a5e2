/*
 * Keeps at most one MediaPlayer and one Timer at a time. playVoice drops the old pair, builds a
 * new one and hands both to the prepared and completion listeners, while stopVoice and
 * onTimerFired tear them down through release. status follows each stage (PREPARING, READY, STOP)
 * for code that reads the public field.
 */
package app.voice

import android.media.MediaPlayer
import app.bridge.api.ResultCallback
import com.huawei.astp.macle.record.RecordStatus
import org.json.JSONObject
import java.io.IOException
import java.util.Timer

/**
 * The mini-app voice player (playVoice / stopVoice): one clip at a time, from "filePath"; a
 * "duration" in seconds stops it after that long.
 */
class TimeFormatter {
    @JvmField
    var status: RecordStatus = RecordStatus.STATUS_READY
    private var mediaPlayer: MediaPlayer? = null
    private var timer: Timer? = null

    fun playVoice(params: JSONObject, callback: ResultCallback?) {
        // Dropping any earlier clip first keeps one clip at a time; a second playVoice cuts off
        // the first without sending its caller any answer.
        release()
        val filePath = params.optString("filePath")
        if (filePath.isEmpty()) {
            callback?.fail(JSONObject().put("errMsg", "playVoice failed, filePath is empty"))
            return
        }
        // A missing or non-positive duration gives 0, so no stop is armed; "duration": 3 passes
        // true and 3 to the prepared listener.
        val duration = params.optLong("duration", 0L)
        val player = MediaPlayer()
        val playTimer = Timer()
        // Stored before prepareAsync, so a stopVoice during preparation finds and releases this
        // player.
        mediaPlayer = player
        timer = playTimer
        status = RecordStatus.STATUS_PREPARING
        player.setOnPreparedListener(VoicePreparedListener(this, callback, player, duration > 0, playTimer, duration))
        player.setOnCompletionListener(VoiceCompletionListener(this, callback, playTimer))
        try {
            player.setDataSource(filePath)
            player.prepareAsync()
        } catch (e: IOException) {
            // A bad source throws here; release clears the half-built pair, and status returns to
            // READY instead of staying PREPARING.
            release()
            status = RecordStatus.STATUS_READY
            callback?.fail(JSONObject().put("errMsg", "playVoice failed, " + e.message))
        }
    }

    fun stopVoice(callback: ResultCallback?) {
        // Success is reported even when nothing was playing, because release skips null fields.
        status = RecordStatus.STATUS_STOP
        release()
        notifySuccess(callback, "stopVoice: ok")
    }

    /** The clip's duration ran out: playback stops; the caller already heard success on start. */
    fun onTimerFired(callback: ResultCallback?) {
        status = RecordStatus.STATUS_STOP
        release()
    }

    private fun release() {
        // Cancelling the timer discards any stop still scheduled for the old clip.
        timer?.cancel()
        timer = null
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        @JvmStatic
        fun notifySuccess(callback: ResultCallback?, message: String) {
            callback?.success(JSONObject().put("errMsg", message))
        }
    }
}
