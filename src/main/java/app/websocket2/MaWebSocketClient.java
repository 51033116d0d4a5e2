/*
 * Turns the WebSocket client's lifecycle calls into events on a WebSocketStateMachine. Each
 * callback puts its arguments into a new map under fixed keys and passes it with an event type to
 * dispatchEvent. The state machine, not this class, decides what happens next.
 */
package app.websocket2;

import android.util.Log;

import app.websocket.client.BaseWebSocketClient;
import org.java_websocket.drafts.Draft_6455;

import app.http.headers.StatusHeaders;

import com.huawei.astp.macle.websocket.WebSocketStateEvent;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.HashMap;

public final class MaWebSocketClient extends BaseWebSocketClient {
    /**
     * The state machine given at construction, which receives every event this client dispatches.
     */
    public final WebSocketStateMachine callback;

    public MaWebSocketClient(URI uri, Draft_6455 draft, HashMap<String, String> headerMap, int timeout, WebSocketStateMachine callback) {
        super(uri, draft, headerMap, timeout);
        this.callback = callback;
    }

    @Override
    public void onError(Exception ex) {
        Log.e("MaWebSocketClient", "client on error.");
        HashMap<String, Object> params = new HashMap<>();
        String message = ex != null ? ex.getMessage() : null;
        // A null exception, or one with no message, still dispatches ON_ERROR, with an empty
        // exception entry.
        params.put("exception", message != null ? message : "");
        callback.dispatchEvent(WebSocketStateEvent.ON_ERROR, params);
    }

    // The library's open, message and close calls reach the state machine as OPEN, ON_MSG and
    // CLOSE_END with the entries its states read.
    @Override
    public void onOpen(ServerHandshake handshake) {
        // Only the handshake's HTTP status code and status message are passed on, under the data
        // key.
        StatusHeaders data = new StatusHeaders();
        data.status = handshake.getHttpStatus();
        data.message = handshake.getHttpStatusMessage();
        HashMap<String, Object> params = new HashMap<>();
        params.put("data", data);
        callback.dispatchEvent(WebSocketStateEvent.OPEN, params);
    }

    @Override
    public void onMessage(String message) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("message", message);
        callback.dispatchEvent(WebSocketStateEvent.ON_MSG, params);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        HashMap<String, Object> params = new HashMap<>();
        // code is stored as an Integer and remote as a Boolean, so readers of the map must cast
        // them to those types.
        params.put("code", code);
        params.put("reason", reason);
        params.put("remote", remote);
        callback.dispatchEvent(WebSocketStateEvent.CLOSE_END, params);
    }
}
