/*
 * Captures the Map<String, Object> type so Gson can parse JSON into it.
 */
package app.report;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
    public MapTypeToken() {
    }
}
