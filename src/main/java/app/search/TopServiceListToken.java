/*
 * Captures List<Map<String, Object>> as a runtime type so Gson can fill that shape.
 */
package app.search;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class TopServiceListToken extends TypeToken<List<Map<String, Object>>> {
    public TopServiceListToken() {}
}
