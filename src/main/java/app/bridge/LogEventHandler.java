/*
 * Forwards an analytics event named by the caller, with optional string parameters, to
 * AnalyticsUtils, and then reports success with an empty object.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import analytics.AnalyticsUtils;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.Map;

import org.json.JSONObject;

@HandlerName("logEvent")
public final class LogEventHandler implements ApiHandler {
    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject objParams, @NonNull ResultCallback callback) throws Exception {
        String eventName = objParams.optString("eventName");
        // optJSONObject gives null when "params" is missing or is not an object, and the event is
        // then logged with a null map.
        JSONObject params = objParams.optJSONObject("params");
        ChatLogger.logDebugWithTag("LogEvent", "simpleInvoke: name:" + eventName + " params:" + params);
        Map<String, String> eventParams = null;

        if (params != null) {
            Gson gson = new Gson();
            // The nested object is converted through its JSON text into a Map<String,String>, with
            // MapTypeToken carrying that generic type to Gson. For example, {"screen":"home"}
            // becomes a map with one entry.
            eventParams = (Map)gson.fromJson(params.toString(), (new MapTypeToken()).getType());
        }

        AnalyticsUtils.logEventWithParams(eventName, eventParams);
        callback.success(new JSONObject());
    }

    @Override
    public String[] getNames() {
        return x0_2.b(this);
    }
}
