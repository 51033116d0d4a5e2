/*
 * A ResultCallback that can also take a JSONObject through onResult.
 */
package app.bridge.api;

import org.json.JSONObject;

public interface JsonResultCallback extends ResultCallback {
    void onResult(JSONObject param);
}
