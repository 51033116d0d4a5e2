package androidx.core.location;

import app.bridge.api.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's shrunk bridge helper: fails the call with a one-entry JSON object.
 */
public final class i_2 {
    public static void a(String key, String value, ResultCallback callback) {
        try {
            callback.fail(new JSONObject().put(key, value));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
