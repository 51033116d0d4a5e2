/*
 * Forwards an analytics event from the page to AnalyticsUtils.logEventWithParams. The event
 * carries a "name" string and an optional "params" object, which Gson converts into a Map<String,
 * String> through LogEventMapType.
 */
package app.webview.jsbridge;

import analytics.AnalyticsUtils;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * 日志打点,如：埋点统计等
 */
public final class LogEventHandler extends JsBridgeHandler {
    @Override
    public final String getEventName() {
        return "js_fun_logEvent";
    }

    @Override
    public final void onMessage(JSONObject object) {
        String name = object.optString("name");
        JSONObject object1 = object.optJSONObject("params");
        // A missing "params" key, or one that holds a non-object value, gives null params rather
        // than an empty map.
        Map<String, String> params = object1 != null ? new Gson().fromJson(object1.toString(), new LogEventMapType().getType()) : null;
        AnalyticsUtils.logEventWithParams(name, params);
    }
}
