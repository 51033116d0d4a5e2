package app.websocket2;

import android.util.Log;

import app.websocket.client.BaseWebSocketClient;
import app.websocket.drafts.Draft;

import com.huawei.astp.macle.websocket.WebSocketStateEvent;

import java.net.URI;
import java.util.HashMap;

public final class MaWebSocketClient extends BaseWebSocketClient {
    public final WebSocketStateMachine callback;

    public MaWebSocketClient(URI uri, Draft draft, HashMap<String, String> headerMap, int timeout, WebSocketStateMachine callback) {
        super(uri, draft, headerMap, timeout);
        this.callback = callback;
    }

    @Override
    public void onError(Exception ex) {
        Log.e("MaWebSocketClient", "client on error.");
        HashMap<String, Object> params = new HashMap<>();
        // A null exception or a null message both become "", so the state machine always gets a
        // non-null "exception" entry.
        String message = ex != null ? ex.getMessage() : null;
        params.put("exception", message != null ? message : "");
        // The callback is taken in the constructor and never checked for null here.
        callback.dispatchEvent(WebSocketStateEvent.ON_ERROR, params);
    }
}
