/*
 * Captures the Map<String,String> type so that Gson in LogEventHandler deserializes into it.
 */
package app.bridge;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, String>> {
    public MapTypeToken() {
    }
}
