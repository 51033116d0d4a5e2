package webview.jsbridge;

import android.text.TextUtils;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Sends a named bridge event to every registered handler whose event name matches, in list order.
 * Duplicate names all receive the event, and a failing handler does not stop the rest.
 */
public final class JsHandlerRegistry {
    public final ArrayList<JsBridgeHandler> handlers = new ArrayList<>();

    public final void dispatch(String eventName, JSONObject params) {
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            JsBridgeHandler jsBridgeHandler = (JsBridgeHandler) it.next();
            // TextUtils.equals treats two nulls as equal and null versus text as different.
            if (TextUtils.equals(jsBridgeHandler.getEventName(), eventName)) {
                try {
                    jsBridgeHandler.onMessage(params);
                } catch (Exception e) {
                    // The exception is logged and the loop continues with the next handler.
                    ChatLogger.logError(e.toString());
                }
            }
        }
    }
}
