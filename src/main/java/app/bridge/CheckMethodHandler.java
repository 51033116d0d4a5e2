/*
 * Answers the "checkmethod" bridge call at once with a fixed result and ignores its parameters.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;

import org.json.JSONArray;
import org.json.JSONObject;

@HandlerName("checkmethod")
public final class CheckMethodHandler implements ApiHandler {
    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    /**
     * The array [1] is serialized with toString, so the caller receives the string "[1]" under the
     * key, not a JSON array. The call completes synchronously and always succeeds.
     */
    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject objParams, @NonNull ResultCallback callback) throws Exception {
        JSONObject result = new JSONObject();
        JSONArray functions = new JSONArray();
        functions.put(1);
        result.put("xm_string_callback_key", functions.toString());
        callback.success(result);
    }

    @Override
    public String[] getNames() {
        return x0_2.b(this);
    }
}
