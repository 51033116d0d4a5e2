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
class StorageHelper(val engine: MiniAppLauncher) {
    private var player: MediaPlayer? = null

    fun handleVoice(gui: HostContainer, command: String, inputParams: String, callback: ResultCallback) {
        val params = if (inputParams.isEmpty()) JSONObject() else JSONObject(inputParams)
        player?.release()
        player = null
        if (command == "playVoice") {
            val path = params.optString("filePath")
            val file = if (path.startsWith("mafile://")) File(engine.appInfo.fileStore.toFile(), path.removePrefix("mafile://")) else File(path)
            if (!file.isFile) {
                callback.fail(JSONObject().put("errMsg", "playVoice:fail,no such file $path"))
                return
            }
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(file.path)
            mediaPlayer.setOnCompletionListener {
                it.release()
                if (player === it) player = null
                callback.success(JSONObject().put("errMsg", "playVoice:ok"))
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
            player = mediaPlayer
        } else {
            callback.success(JSONObject().put("errMsg", "$command:ok"))
        }
    }
}
