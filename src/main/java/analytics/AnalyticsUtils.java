/*
 * Records analytics events by writing them to the chat debug log. The no-parameter and
 * map-parameter variants each build a Bundle and pass it to logEventWithBundle, which logs the
 * event name and the parameters serialized to JSON with GsonUtils.
 */
package analytics;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.Map;

public final class AnalyticsUtils {

    public static void logEvent(@Size(min = 1L, max = 40L) @NonNull String name) {
        logEventWithBundle(name, new Bundle());
    }

    public static void logEventWithBundle(@Size(min = 1L, max = 40L) @NonNull String name, @Nullable Bundle params) {
        // The log line is written before the name is checked, so an event with an empty name is
        // still logged.
        ChatLogger.logDebugWithTag("AnalyticsUtils", "onEvent: name: " + name + " ,params= " + GsonUtils.toJson(params));
        if (TextUtils.isEmpty(name)) {
            return;
        }
    }


    public static void logEventWithParams(@Size(min = 1L, max = 40L) @NonNull String name,
                                          Map<String, String> params) {
        Bundle bundle = new Bundle();
        // A null or empty map gives an empty Bundle. Otherwise each value is stored as a string
        // under its own key, so {"page": "home"} becomes a Bundle holding page = "home".
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                bundle.putString(key, params.get(key));
            }
        }
        logEventWithBundle(name, bundle);
    }

}
