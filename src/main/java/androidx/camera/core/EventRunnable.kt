/*
 * Dispatches one of five actions from two untyped arguments, letting one Runnable class carry
 * camera surface requests, mini-app socket messages, sent-audio updates and message inserts. Kinds
 * 0 and 1 forward a SurfaceRequest to a preview surface provider or to a video recorder. Kind 3
 * passes a JSON message to the launcher's logic layer for the page currently shown, and kind 4
 * publishes a UI message. Kind 2 has no branch of its own, so it falls through to the message
 * insert.
 */
package androidx.camera.core

import androidx.camera.video.Recorder
import app.engine.launch.MiniAppLauncher
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.chat_room.view_model.message.AudioFileSendCallback
import com.huawei.kbz.chat.storage.ChatRepository
import net.sqlcipher.database.SQLiteException
import org.json.JSONObject

/**
 * A Runnable kind of simulates a lambda function
 */
class EventRunnable(
    val first: Any?,
    val second: Any?, val kind: Int
) :
    Runnable {
    /**
     * Kind picks the action, and every kind other than 0, 1, 3 and 4 saves a message. Arguments that do not
     * match the kind make run throw ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val surfaceProvider: Preview.SurfaceProvider = first as Preview.SurfaceProvider
                val request: SurfaceRequest = second as SurfaceRequest
                surfaceProvider.onSurfaceRequested(request)
            }

            1 -> {
                val recorder: Recorder = first as Recorder
                val request: SurfaceRequest = second as SurfaceRequest
                recorder.onSurfaceRequested(request)
            }

            3 -> {
                val launcher = first as MiniAppLauncher

                val jsonMessage: JSONObject = second as JSONObject
                // The page id is read when this runs, not when the runnable was created, so the
                // message goes to whichever page is current at that moment.
                val currentPageId = launcher.pageNavigator.currentPageId()
                val formattedJsonMessage: String = jsonMessage.toString()

                // The JSON goes out in its compact toString form under the ON_SOCKET_MESSAGE event
                // name.
                launcher.viewLayer.dispatchToLogic("ON_SOCKET_MESSAGE", currentPageId, formattedJsonMessage)
            }

            4 -> {
                val callback: AudioFileSendCallback = this.first as AudioFileSendCallback
                val uiMessage: UiMessage = this.second as UiMessage
                callback.model.getAttachedLiveData().setValue(uiMessage)
            }

            else -> {
                val repository = first as ChatRepository
                val uiMessage = second as UiMessage
                try {
                    // Only the wrapped message is inserted; a SQLite failure is logged and not
                    // rethrown.
                    repository.messageDao.insert(uiMessage.message)
                } catch (e: SQLiteException) {
                    ChatLogger.logError(e.message)
                }
            }
        }
    }
}
