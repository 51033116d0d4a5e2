/*
 * Captures the generic Map<String, String> type so Gson can deserialize event params into it.
 */
package app.webview.jsbridge;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class LogEventMapType extends TypeToken<Map<String, String>> {
}
