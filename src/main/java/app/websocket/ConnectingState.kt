/*
 * Handles events while a WebSocket connect is pending, reading the machine from params and its
 * engine from the machine. CLOSE_FORCE closes the client through the helper. ON_ERROR returns the
 * machine to initState and reports the error. OPEN switches to openState, answers the InitState
 * that started the connect and sends the handshake status to the page. Replies are posted to the
 * main thread.
 */
package app.websocket

import app.websocket.WebSocketState.WebSocketStateHelper
import android.os.Handler
import android.os.Looper
import androidx.camera.core.k1_2
import androidx.core.location.g_2
import app.http.headers.StatusHeadersInfo
import app.websocket2.MaWebSocketClient
import app.websocket2.WebSocketStateMachine
import com.huawei.astp.macle.websocket.WebSocketStateEvent
import org.json.JSONObject
import java.util.HashMap

/**
 * WebSocket Connecting state
 */
class ConnectingState : WebSocketState {

    /**
     * WebSocket Connecting state name
     */
    override val name = "WebSocketConnectingState"

    /**
     * Handle WebSocket connecting state events
     */
    override fun handleEvent(
        event: WebSocketStateEvent,
        params: HashMap<String, Any?>
    ) {
        val stateMachine = params["machine"] as WebSocketStateMachine
        val engine = stateMachine.engine
        when (event) {
            WebSocketStateEvent.CLOSE_FORCE -> {
                val client = params["client"] as MaWebSocketClient
                // The helper waits for the close to finish and then sets initState itself.
                WebSocketStateHelper.closeExistingClient(this, client, engine)
            }

            WebSocketStateEvent.ON_ERROR -> {
                val errMsg = params["exception"] as String
                val previousState = stateMachine.previousState
                // The InitState that began the connect holds the request callback, so only that
                // state gets the failure message.
                if (previousState is InitState) {
                    Handler(Looper.getMainLooper()).post(
                        g_2(previousState, "client connect failed", 3)
                    )
                }
                // Resetting to initState before reporting means the next INIT event is handled by
                // a fresh start.
                stateMachine.changeState(WebSocketStateMachine.initState)
                WebSocketStateHelper.onError(this, errMsg, stateMachine)
            }

            WebSocketStateEvent.OPEN -> {
                val data = params["data"] as StatusHeadersInfo
                val previousState = stateMachine.previousState
                if (previousState is InitState) {
                    // CallbackRunnable index 0 calls the InitState callback's success with this
                    // text and then clears the callback.
                    Handler(Looper.getMainLooper()).post(
                        CallbackRunnable(previousState, "client connect success", 0)
                    )
                }
                stateMachine.changeState(WebSocketStateMachine.openState)
                val response = JSONObject()
                response.put("status", data.status)
                response.put("message", data.message)
                // For example, status 101 with message "Switching Protocols" becomes
                // {"header":{"status":101,"message":"Switching Protocols"}}.
                val header = JSONObject().put("header", response)
                // DispatchRunnable index 0 sends this JSON as ON_SOCKET_OPEN to the engine's
                // current page.
                Handler(Looper.getMainLooper()).post(
                    DispatchRunnable(
                        engine,
                        header,
                        0
                    )
                )
            }

            else -> k1_2.c("unknown event: ", event.name, name)
        }
    }
}
