/*
 * Runs one of several deferred tasks, chosen by kind, and reads its two captured values as the
 * types that task expects. A type mismatch throws ClassCastException when run() executes, not when
 * the runnable is built. Kinds 0 to 3 have their own branches, and every other kind delivers a
 * loaded message list to a callback.
 */
package com.huawei.astp.macle.ui

import com.huawei.astp.garsarex.ui.MenuDialogManager

import android.util.Log
import camera.CameraController
import com.journeyapps.barcodescanner.camera.PreviewCallback
import app.websocket.DispatchRunnable
import app.engine.launch.MiniAppLauncher
import app.bridge.api.StringCallback
import com.huawei.kbz.chat.chat_room.ChatLogger
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.storage.ChatRepository
import com.belrebex.base.util.ConversationImpl
import com.belrebex.chat.CYCallback
import com.belrebex.chat.CYMessage
import net.sqlcipher.database.SQLiteException
import org.json.JSONObject

/**
 * Shared runnable that runs the task selected by [kind] with the two captured values.
 */
class TaskDispatcher2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> MenuDialogManager.fetchRatingScore(first as MenuDialogManager, second as StringCallback)
            1 -> (first as MiniAppLauncher).let { launcher ->
                val data = second as JSONObject
                // The socket error payload reaches the logic layer as a JSON string, tagged with
                // the id of the current page.
                launcher.viewLayer.dispatchToLogic("ON_SOCKET_ERROR", launcher.pageNavigator.currentPageId(), data.toString())
            }
            2 -> {
                val repository = first as ChatRepository
                val uiMessage = second as UiMessage
                // A SQLiteException from the insert is logged rather than rethrown, so run() still
                // returns normally.
                try {
                    repository.messageDao.insert(uiMessage.message)
                } catch (e: SQLiteException) {
                    ChatLogger.logError(e.message)
                }
            }
            3 -> (first as CameraController).let { controller ->
                val request = second as PreviewCallback
                // While the camera is closed the preview request is dropped; otherwise it is
                // queued on the camera thread as a DispatchRunnable of kind 2.
                if (!controller.isOpen) {
                    Log.d("c", "Camera is closed, not requesting preview")
                } else {
                    controller.cameraThread.enqueue(DispatchRunnable(controller, request, 2))
                }
            }
            else -> {
                // Generic types are erased at runtime, so this cast does not check the list's
                // elements.
                val list = first as List<Nothing>
                ConversationImpl.deliverLoadedMessagesB(second as CYCallback<List<CYMessage>>, list)
            }
        }
    }
}
