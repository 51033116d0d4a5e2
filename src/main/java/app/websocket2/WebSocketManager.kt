/*
 * Routes the web socket commands of a mini app to state machine events for one shared connection,
 * stored in clients under "global_client". A connect forces any existing client to close, then
 * starts a new state machine with an INIT event carrying the params and callback. Send and close
 * act only when that client's readyState is OPEN and are passed to the state machine the client
 * holds, whose states get the data map.
 */
package app.websocket2

import android.util.Log
import app.api.ApiResultCallback
import app.engine.launch.MiniAppLauncher
import com.huawei.astp.macle.websocket.WebSocketStateEvent
import org.java_websocket.enums.ReadyState
import org.json.JSONObject

class WebSocketManager(val engine: MiniAppLauncher) {
    /**
     * Only the "global_client" key is used in this class.
     */
    val clients = HashMap<String, MaWebSocketClient>()

    fun handleCommand(callback: ApiResultCallback, webSocket: String, inputParams: String) {
        Log.d("MaWebSocketManager", "invoke webSocket command: $webSocket")
        when (webSocket) {
            "connectSocket" -> {
                val client = clients["global_client"]
                if (client != null) {
                    Log.e("MaWebSocketManager", "client has existed. close first.")
                    val map = HashMap<String, Any?>()
                    map["client"] = client
                    // Forced close is sent to the existing client's own state machine before any
                    // new connection is made.
                    client.callback.dispatchEvent(WebSocketStateEvent.CLOSE_FORCE, map)
                }
                // Connecting goes on only if the forced close has removed the entry by the time
                // dispatchEvent returns; otherwise the caller is told to fail.
                if (clients.containsKey("global_client")) {
                    callback.fail(JSONObject().put("errMsg", "exception occurred, when close exist client"))
                    return
                }
                // Each connection gets a new machine, starting in the init state.
                val stateMachine = WebSocketStateMachine(engine)
                val map = HashMap<String, Any?>()
                map["params"] = inputParams
                map["callback"] = callback
                stateMachine.dispatchEvent(WebSocketStateEvent.INIT, map)
            }

            "sendSocketMessage" -> {
                val client = clients["global_client"]
                // A missing client or one in any state other than OPEN fails at once without
                // reaching the state machine.
                if (client == null || client.readyState != ReadyState.OPEN) {
                    callback.fail(
                        JSONObject().put(
                            "errMsg",
                            "sendSocketMessage failed, client status invalid."
                        )
                    )
                    return
                }

                val map = HashMap<String, Any?>()
                map["params"] = inputParams
                map["callback"] = callback
                map["client"] = client
                client.callback.dispatchEvent(WebSocketStateEvent.SEND_MSG, map)
            }

            "closeSocket" -> {
                val client = clients["global_client"]
                // Closing also needs an OPEN client; a connecting or closing client gets the same
                // "client not exist" failure.
                if (client == null || client.readyState != ReadyState.OPEN) {
                    callback.fail(JSONObject().put("errMsg", "client not exist"))
                    return
                }
                val map = HashMap<String, Any?>()
                map["client"] = client
                // The close handler receives the raw params under "inputParams", not "params" as
                // the other events use.
                map["inputParams"] = inputParams
                map["callback"] = callback
                client.callback.dispatchEvent(WebSocketStateEvent.CLOSE_MANUAL, map)
            }

            else -> Log.e("MaWebSocketManager", "$webSocket unSupported")
        }
    }
}
