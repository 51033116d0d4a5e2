/*
 * Runnable whose index picks one of three tasks, with params cast to match that task. Index 0
 * sends the JSONObject as an ON_SOCKET_OPEN event to the MiniAppLauncher's logic layer for the
 * current page. Index 1 saves a ChatInfo through the ChatRepository's DAO and logs SQLite errors.
 * Any other index hands a PreviewCallback to the CameraController's camera helper for one frame.
 */
package app.websocket

import com.huawei.kbz.chat.chat_list.model.ChatInfo
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.storage.ChatRepository
import net.sqlcipher.database.SQLiteException
import org.json.JSONObject
import app.engine.launch.MiniAppLauncher
import camera.CameraController
import com.journeyapps.barcodescanner.camera.PreviewCallback

/**
 * Runnable that performs one of several tasks, selected by index
 *
 * @param params1 parameter 1
 * @param params2 parameter 2
 * @param index Task index number
 */
class DispatchRunnable(private val params1: Any?, private val params2: Any?, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                val params1 = params1 as MiniAppLauncher
                val params2 = params2 as JSONObject
                params1.run {
                    // The JSON goes as its string form, tagged with the id of the page that is
                    // current when the runnable runs.
                    viewLayer.dispatchToLogic(
                        "ON_SOCKET_OPEN",
                        pageNavigator.currentPageId(),
                        params2.toString()
                    )
                }
                return
            }

            1 -> {
                val params0 = params1 as ChatRepository
                val params1 = params2 as ChatInfo
                params0.run {
                    try {
                        chatInfoDao.saveChat(params1)
                    } catch (e: SQLiteException) {
                        ChatLogger.logError(e.message)
                    }
                }
            }

            else -> {
                val params0 = params1 as CameraController
                val params1 = params2 as PreviewCallback
                params0.cameraHelper.run {
                    val openCamera = a_4
                    // Nothing is registered when a_4 is null or e is false.
                    if (openCamera == null || !e) {
                        return
                    }
                    // m keeps params1 in its field a and is itself set as the one-shot preview
                    // callback, so it is called for the next frame only.
                    with(m) {
                        a = params1
                        openCamera.setOneShotPreviewCallback(this)
                    }
                }
                return
            }
        }
    }
}
