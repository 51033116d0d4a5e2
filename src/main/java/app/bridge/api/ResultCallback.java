/*
 * Sends success or fail with a JSONObject; the no-argument fail sends an empty object.
 */
package app.bridge.api;

import org.json.JSONObject;

public interface ResultCallback {
    void success(JSONObject data);

    void fail(JSONObject data);

    default void fail() {
        fail(new JSONObject());
    }
}
