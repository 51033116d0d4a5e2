/*
 * Handles socket events while a connection is open. Close, error and forced-close events go to
 * WebSocketStateHelper, and incoming text is posted to the main looper wrapped as {"data":
 * message}. Send and manual-close requests are checked before they reach the MaWebSocketClient.
 * Each params map must hold the machine under "machine" plus the event's own keys, or the cast
 * throws. A valid manual close installs closingState before the connection closes.
 */
package app.websocket

import app.websocket.WebSocketState.WebSocketStateHelper
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.camera.core.k1_2
import androidx.camera.core.EventRunnable
import app.bridge.api.ResultCallback
import app.websocket2.MaWebSocketClient
import app.websocket2.WebSocketStateMachine
import com.huawei.astp.macle.websocket.WebSocketStateEvent
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

class WebSocketOpenState : WebSocketState {
    private val Name = "WebSocketOpenState"
    /**
     * Set on each manual close request before its checks. Failures are reported through it here,
     * and a valid close leaves it stored on this state.
     */
    var pendingCloseCallback: ResultCallback? = null
    override val name: String
        get() {
            return Name
        }

    override fun handleEvent(event: WebSocketStateEvent, params: HashMap<String, Any?>) {
        val stateMachine = params["machine"] as WebSocketStateMachine
        val engine = stateMachine.engine
        when (event) {
            WebSocketStateEvent.CLOSE_END -> {
                val code = params["code"] as Int
                val reason = params["reason"] as String
                val remote = params["remote"] as Boolean
                WebSocketState.WebSocketStateHelper.onClose(code, reason, remote, stateMachine)
            }
            WebSocketStateEvent.ON_ERROR -> {
                val exception = params["exception"] as String
                WebSocketState.WebSocketStateHelper.onError(this, exception, stateMachine)
            }
            WebSocketStateEvent.ON_MSG -> {
                val message = params["message"] as String
                Log.d(Name, "client on receive message.")
                val jsonObject = JSONObject().put("data", message)
                // Delivery is queued on the main thread's looper, whichever thread raised ON_MSG.
                Handler(Looper.getMainLooper()).post(
                    EventRunnable(
                        engine,
                        jsonObject,
                        3
                    )
                )
            }
            WebSocketStateEvent.SEND_MSG -> {
                val inputParam = params["params"] as String
                val callback = params["callback"] as ResultCallback
                val client = params["client"] as MaWebSocketClient
                try {
                    // optString gives an empty string for a missing "data", so missing and empty
                    // data both fail, while input that is not JSON throws JSONException.
                    val jsonData = JSONObject(inputParam).optString("data")
                    if (TextUtils.isEmpty(jsonData)) {
                        callback.fail(JSONObject().put("errMsg",
                            "sendSocketMessage failed, data is empty."))
                    } else {
                        client.send(jsonData)
                        callback.success(JSONObject().put("errMsg", "send message success"))
                    }
                } catch (e: JSONException) {
                    Log.e(Name, "send message failed, param invalid")
                    callback.fail(JSONObject().put("errMsg",
                        "onMessage failed, param invalid"))
                } catch (e: Exception) {
                    Log.e(Name, "send message failed, exception occurred")
                    callback.fail(JSONObject().put("errMsg",
                        "send message failed, exception occurred"))
                }
            }
            WebSocketStateEvent.CLOSE_MANUAL -> {
                val inputParams = params["inputParams"] as String
                pendingCloseCallback = params["callback"] as ResultCallback
                val client = params["client"] as MaWebSocketClient
                try {
                    val jsonObject = JSONObject(inputParams)
                    // A request without "code" closes with 1000.
                    val code = jsonObject.optInt("code", 1000)
                    // Besides 1000, only codes that IntRange(3000, 4999) accepts are let through.
                    // Any other code fails and the socket stays open.
                    if (code == 1000 || IntRange(3000, 4999).contains(code)) {
                        val reason = jsonObject.optString("reason")
                        // A close frame's payload holds at most 125 bytes, and two of them carry
                        // the code, leaving 123 for the reason. The length is counted in UTF-8
                        // bytes: 41 three-byte characters (123 bytes) pass, while 42 (126 bytes)
                        // fail.
                        if (reason.toByteArray(StandardCharsets.UTF_8).size <= 123) {
                            // closingState becomes current before the connection starts closing,
                            // so it is already in place for anything the close produces.
                            client.callback.changeState(WebSocketStateMachine.closingState)
                            client.connection.close(code,
                                reason,
                                false)
                            return
                        } else {
                            pendingCloseCallback!!.fail(JSONObject().put("errMsg",
                                "closeSocket failed, reason length too long"))
                        }
                    } else {
                        pendingCloseCallback!!.fail(JSONObject().put("errMsg",
                            "closeSocket:fail Failed to execute 'close' on 'WebSocket': " +
                                ("The code must be either 1000, or between 3000 and 4999. " +
                                    code +
                                    " is neither.")))
                    }
                } catch (e: JSONException) {
                    Log.e(Name, "closeSocket failed, param invalid")
                    pendingCloseCallback!!.fail(JSONObject().put("errMsg",
                        "closeSocket failed, param invalid"))
                } catch (e: Exception) {
                    Log.e(Name, "closeSocket failed, exception occurred")
                    pendingCloseCallback!!.fail(JSONObject().put("errMsg",
                        "closeSocket failed, exception occurred"))
                }
            }
            // A forced close skips the code and reason checks and goes straight to the helper with
            // this state.
            WebSocketStateEvent.CLOSE_FORCE ->
                WebSocketState.WebSocketStateHelper.closeExistingClient(this,
                    params["client"] as MaWebSocketClient,
                    engine)
            else -> k1_2.c("unknown event: ", event.name, Name)
        }
    }
}
