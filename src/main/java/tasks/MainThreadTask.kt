package tasks

import app.websocket.WebSocketOpenState
import org.json.JSONObject

/**
 * Runnable posted to the main looper; the case number picks what it does with target and argument.
 */
class MainThreadTask(private val target: Any, private val argument: Any, private val index: Int) : Runnable {

    override fun run() {
        when (index) {
            // WebSocketStateHelper.onClose: a close that the open state asked for is answered once.
            3 -> {
                val state = target as WebSocketOpenState
                state.pendingCloseCallback?.success(JSONObject().put("errMsg", argument as String))
                state.pendingCloseCallback = null
            }
        }
    }
}
