package androidx.core.location;

import app.bridge.api.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's shrunk bridge helper: a failure reported with one message field.
 */
public final class i_2 {
    private i_2() {
    }

    /** Calls fail with an object holding value under key. */
    public static void a(String key, String value, ResultCallback callback) {
        JSONObject error = new JSONObject();
        try {
            error.put(key, value);
        } catch (JSONException ignored) {
            // a string under a non-null key cannot fail
        }
        callback.fail(error);
    }
}
