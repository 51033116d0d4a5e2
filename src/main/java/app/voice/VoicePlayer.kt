/*
 * Plays a mini app's voice files one at a time with a MediaPlayer that is prepared synchronously.
 * handleVoice sends playVoice to a new player and every other command to reset, which releases the
 * current player and answers stopVoice:ok. player holds the clip now playing and is cleared on
 * completion or reset.
 */
package app.voice

import android.media.MediaPlayer
import app.bridge.api.HostContainer
import app.bridge.api.ResultCallback
import app.engine.launch.MiniAppLauncher
import org.json.JSONObject
import java.io.File

/**
 * The voice side of one running mini app (playVoice, stopVoice); it belongs to its engine.
 */
class VoicePlayer(val engine: MiniAppLauncher) {
    private var player: MediaPlayer? = null

    fun handleVoice(gui: HostContainer, command: String, inputParams: String, callback: ResultCallback) {
        // Empty input means no parameters; text that is not JSON makes JSONObject throw here.
        val params = if (inputParams.isEmpty()) JSONObject() else JSONObject(inputParams)
        if (command != "playVoice") {
            reset(callback)
            return
        }
        // reset(null) stops the previous clip without sending a stopVoice answer.
        reset(null)
        val path = params.optString("filePath")
        val file = File(engine.appInfo.resolvePath(path, ""))
        if (!file.isFile) {
            callback.fail(JSONObject().put("errMsg", "playVoice:fail,no such file $path"))
            return
        }
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(file.path)
            mediaPlayer.setOnCompletionListener {
                it.release()
                // Clears the field only while it still points at this player, so a newer clip's
                // player is left alone.
                if (player === it) player = null
                callback.success(JSONObject().put("errMsg", "playVoice:ok"))
            }
            // prepare blocks until the file is ready; on any failure the player is released,
            // player stays null and the caller hears fail.
            mediaPlayer.prepare()
        } catch (e: Exception) {
            mediaPlayer.release()
            callback.fail(JSONObject().put("errMsg", "playVoice:fail,${e.message}"))
            return
        }
        mediaPlayer.start()
        // Assigned only after start, so player never holds a player that failed to prepare.
        player = mediaPlayer
    }

    /** Stops the voice that plays, if any (stopVoice, and the host's stop). */
    fun reset(callback: ResultCallback?) {
        player?.release()
        player = null
        callback?.success(JSONObject().put("errMsg", "stopVoice:ok"))
    }
}
