/*
 * Handles events for a WebSocket that is closing, taking the state machine from params under
 * "machine". CLOSE_END passes code, reason and the remote flag to WebSocketStateHelper.onClose,
 * which resets the machine. ON_ERROR reports the error through the helper, without a state change.
 * Any other event goes to k1_2.c with its name.
 */
package app.websocket

import app.websocket.WebSocketState.WebSocketStateHelper
import android.os.Handler
import android.os.Looper
import androidx.camera.core.k1_2
import androidx.camera.video.m_2
import app.websocket2.WebSocketStateMachine
import com.huawei.astp.macle.websocket.WebSocketStateEvent
import java.util.HashMap

/**
 * WebSocket closing state
 */
class ClosingState : WebSocketState {

    /**
     * WebSocket Closing state name
     */
    override val name = "WebSocketClosingState"

    /**
     * Handle WebSocket close closing status events
     */
    override fun handleEvent(event: WebSocketStateEvent, params: HashMap<String, Any?>) {
        val stateMachine = params["machine"] as WebSocketStateMachine
        when (event) {
            WebSocketStateEvent.CLOSE_END -> {
                // These casts need "code", "reason" and "remote" in params; a missing key fails
                // the cast.
                val code = params["code"] as Int
                val reason = params["reason"] as String
                val isInitiatedByRemote = params["remote"] as Boolean
                WebSocketStateHelper.onClose(code, reason, isInitiatedByRemote, stateMachine)
            }

            WebSocketStateEvent.ON_ERROR -> {
                val errMsg = params["exception"] as String
                val previousState = stateMachine.previousState
                // The connect-failed message is posted on the main thread only when the previous
                // state was the open state.
                if (previousState is WebSocketOpenState) {
                    Handler(Looper.getMainLooper()).post(
                        m_2(previousState, "client connect failed", 1)
                    )
                }
                WebSocketStateHelper.onError(this, errMsg, stateMachine)
            }

            else -> k1_2.c("unknown event: ", event.name, name)
        }
    }
}
