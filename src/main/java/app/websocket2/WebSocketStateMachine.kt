/*
 * Tracks which state a web socket connection is in and passes each event to the current state's
 * handleEvent. The state objects live in the companion, so every machine shares the same four
 * instances; per-connection data therefore travels in the data map, where dispatchEvent puts the
 * machine itself under "machine" so a state can call changeState.
 */
package app.websocket2

import android.util.Log
import app.engine.launch.MiniAppLauncher
import app.websocket.ClosingState
import app.websocket.ConnectingState
import app.websocket.InitState
import app.websocket.WebSocketOpenState
import app.websocket.WebSocketState
import com.huawei.astp.macle.websocket.WebSocketStateEvent

class WebSocketStateMachine(val engine: MiniAppLauncher) {
    var previousState: WebSocketState
    var currentState: WebSocketState

    companion object {
        val initState = InitState()
        val connectingState = ConnectingState()
        val openState = WebSocketOpenState()
        val closingState = ClosingState()
    }

    init {
        currentState = initState
        // Both start at initState, so previousState is never unset.
        previousState = currentState
    }

    fun dispatchEvent(event: WebSocketStateEvent, data: HashMap<String, Any?>) {
        Log.d(currentState.name, "handle event: ${event.name}")
        data["machine"] = this
        currentState.handleEvent(event, data)
    }

    fun changeState(newState: WebSocketState) {
        // Only the one step before is kept; earlier states are lost.
        previousState = currentState
        currentState = newState
    }
}
