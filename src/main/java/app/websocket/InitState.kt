/*
 * Starting state of the WebSocket machine. INIT reads url, header, protocols, tcpNoDelay,
 * perMessageDeflate and timeout from a JSON string and builds a Draft_6455 draft and a
 * MaWebSocketClient. It caches the client as "global_client", moves the machine to connectingState
 * and starts the connect. The stored callback is answered later by ConnectingState through
 * CallbackRunnable. ON_ERROR only reports the error. CLOSE_END drops the cached client.
 */
package app.websocket

import app.websocket.WebSocketState.WebSocketStateHelper
import android.util.Log
import androidx.camera.core.k1_2
import app.bridge.api.ResultCallback
import app.core.GarsarexLauncher
import app.websocket2.MaWebSocketClient
import app.websocket2.WebSocketStateMachine
import org.java_websocket.protocols.Protocol
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.huawei.astp.macle.websocket.WebSocketStateEvent
import org.json.JSONObject
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.extensions.permessage_deflate.PerMessageDeflateExtension
import org.java_websocket.extensions.IExtension
import java.net.URI
import java.util.HashMap

/**
 * WebSocket initialization state
 */
class InitState : WebSocketState {

    /**
     * Set on each INIT, so a new request replaces the callback of an earlier one that has not been
     * answered.
     */
    var callback: ResultCallback? = null

    /**
     * WebSocket Init state name
     */
    override val name = "WebSocketInitState"

    /**
     * Handle WebSocket initialization state events
     */
    override fun handleEvent(
        event: WebSocketStateEvent,
        params: HashMap<String, Any?>
    ) {
        val stateMachine = params["machine"] as WebSocketStateMachine
        val engine = stateMachine.engine
        when (event) {
            WebSocketStateEvent.INIT -> {
                val paramStr = params["params"] as String
                // The cast fails if params have no ResultCallback under "callback".
                callback = params["callback"] as ResultCallback

                val jsonObject = JSONObject(paramStr)
                val url = jsonObject.optString("url", "")
                // optString falls back to its "" default, so a missing url and an empty url both
                // fail here before anything is built.
                if (url.isEmpty()) {
                    Log.e(name, "url is invalid, empty")
                    callback!!.fail(JSONObject().put("errMsg", "url is invalid, empty"))
                    return
                }

                val header = jsonObject.optJSONObject("header")
                val protocols = jsonObject.optJSONArray("protocols")
                val nagle = jsonObject.optBoolean("tcpNoDelay", false)
                val compression = jsonObject.optBoolean("perMessageDeflate", false)
                // optInt gives 0 when timeout is missing or not a number, and that 0 goes
                // unchanged to the client.
                val timeout = jsonObject.optInt("timeout")

                // URI.create throws IllegalArgumentException for a malformed url, and this handler
                // does not catch it.
                val adjustedUri = URI.create(url)
                val extensions: MutableList<IExtension> = ArrayList()
                // When perMessageDeflate is true, the handshake offers the deflate extension;
                // otherwise the draft has no extensions.
                if (compression) {
                    extensions.add(PerMessageDeflateExtension())
                }
                val draft = Draft_6455(extensions)

                if (protocols != null) {
                    try {
                        // For example, ["chat","v2"] adds two Protocol entries to the draft; a
                        // parse failure leaves the draft's list unchanged.
                        val pro: List<String> =
                            Gson().fromJson(protocols.toString(), object : TypeToken<List<String>>() {}.type)
                        pro.forEach { protocol -> draft.knownProtocols.add(Protocol(protocol)) }
                    } catch (e: JsonSyntaxException) {
                        Log.e(name, "parse protocol failed.")
                    }
                }

                val httpHeaders = HashMap<String, String>()
                if (header != null) {
                    try {
                        // Only String-to-String entries are copied: {"A":"x","B":1} keeps A, and B
                        // is logged as invalid because Gson reads 1 as a number.
                        Gson().fromJson(header.toString(), Map::class.java)
                            ?.forEach { (key, value) ->
                                if (key is String && value is String) {
                                    httpHeaders[key] = value
                                    // Returning from the lambda skips the log line for valid
                                    // entries and moves on to the next entry.
                                    return@forEach
                                }
                                Log.e(name, "header param type invalid")
                            }
                    } catch (e: JsonSyntaxException) {
                        Log.e(name, "parse header failed.")
                    }
                }

                // The state machine goes to the client, so the client's socket events come back as
                // state events.
                val client = MaWebSocketClient(adjustedUri, draft, httpHeaders, timeout, stateMachine)
                // tcpNoDelay defaults to false when the JSON does not set it.
                client.isTcpNoDelay = nagle

                // Registration and the switch to connecting happen before connect. A thrown connect
                // leaves both in place and only replies fail.
                try {
                    engine.cacheManager.clients["global_client"] = client
                    stateMachine.changeState(WebSocketStateMachine.connectingState)

                    GarsarexLauncher.currentInstance.eventHandler.pause()

                    client.socket = null
                    client.connect()
                } catch (e: IllegalStateException) {
                    callback!!.fail(
                        JSONObject().put("errMsg", "IllegalStateException occurred when connect")
                    )
                } catch (e: Exception) {
                    callback!!.fail(JSONObject().put("errMsg", "Exception occurred when connect"))
                }
            }

            // An error in this state only posts errMsg to the engine; the machine stays in
            // initState.
            WebSocketStateEvent.ON_ERROR -> {
                val errMsg = params["exception"] as String
                WebSocketStateHelper.onError(this, errMsg, stateMachine)
            }

            WebSocketStateEvent.CLOSE_END -> {
                // A close in this state only removes the cached client, without a callback or a
                // state change.
                engine.cacheManager.clients.remove("global_client")
            }

            else -> k1_2.c("unknown event: ", event.name, name)
        }
    }
}
