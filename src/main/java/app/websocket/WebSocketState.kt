/*
 * Defines the contract each WebSocket state follows: a name, and an event handler that takes its
 * inputs from a string-keyed map holding the machine under "machine". The helper object holds the
 * steps that several states share. Closing a client blocks until the close finishes, then clears
 * the cache and resets the machine. A remote or local close resets the machine and posts close
 * data. An error posts errMsg. Replies run on the main thread.
 */
package app.websocket

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.engine.launch.MiniAppLauncher
import app.websocket2.MaWebSocketClient
import app.websocket2.WebSocketStateMachine
import androidx.lifecycle.b_2
import com.huawei.astp.macle.ui.TaskDispatcher2
import com.huawei.astp.macle.websocket.WebSocketStateEvent
import org.json.JSONObject
import tasks.MainThreadTask
import java.util.HashMap

/**
 * WebSocket status interface
 */
interface WebSocketState {

    /**
     * WebSocket state name
     */
    val name: String

    /**
     * Handle WebSocket state events
     */
    fun handleEvent(
        event: WebSocketStateEvent,
        params: HashMap<String, Any?>
    )

    /**
     * WebSocket state management tool class
     */
    object WebSocketStateHelper {

        // Sends the normal-closure code 1000 only when the write thread exists, then waits for
        // closeLatch. Any exception is logged, and the Int from Log.e is returned instead of Unit.
        fun closeExistingClient(
            state: WebSocketState,
            client: MaWebSocketClient,
            engine: MiniAppLauncher,
        ): Any {
            return try {
                if (client.writeThread != null) {
                    client.connection.close(1000, "", false)
                }
                client.closeLatch.await()
                engine.cacheManager.clients.remove("global_client")
                // The reset goes through the client's callback field rather than through a machine
                // passed in.
                client.callback.changeState(WebSocketStateMachine.initState)
                Unit
            } catch (e: Exception) {
                Log.e(state.name, "exception occurred, when close exist client")
            }
        }

        /**
         * Process client disconnection
         */
        fun onClose(
            code: Int,
            reason: String,
            isInitiatedByRemote: Boolean,
            stateMachine: WebSocketStateMachine
        ): Boolean {
            val previousState = stateMachine.previousState
            // Only a previous open state gets the close-success message.
            if (previousState is WebSocketOpenState) {
                Handler(Looper.getMainLooper()).post(
                    MainThreadTask(previousState, "client close success", 3)
                )
            }
            stateMachine.changeState(WebSocketStateMachine.initState)
            val engine = stateMachine.engine
            engine.cacheManager.clients.remove("global_client")
            // For example, code 1000, reason "bye" and a remote close give
            // {"code":1000,"reason":"bye","remote":true}.
            val data =
                JSONObject().put("code", code).put("reason", reason).put(
                    "remote",
                    isInitiatedByRemote
                )
            // Handler.post returns true when the runnable was queued on the main looper.
            return Handler(Looper.getMainLooper()).post(b_2(engine, data, 1))
        }

        /**
         * handle exceptions
         */
        fun onError(
            state: WebSocketState,
            errMsg: String,
            stateMachine: WebSocketStateMachine
        ): Boolean {
            // No state change happens here, so callers that need a reset, such as ConnectingState,
            // make it themselves.
            Log.d(state.name, "client on error.")
            val data = JSONObject()
            data.put("errMsg", errMsg)
            return Handler(Looper.getMainLooper()).post(
                TaskDispatcher2(
                    stateMachine.engine,
                    data,
                    1
                )
            )
        }
    }
}
