package app.bridge.api;

import org.json.JSONObject;

import org.json.JSONException;

import androidx.camera.camera2.internal.x0_2;

import app.nativeapi.NativeApiContext;

public interface ApiHandler {

    /** Runs execute; what it throws is reported through fail. */
    default void invoke(NativeApiContext nativeApiContext, JSONObject params, ResultCallback callback) {
        try {
            execute(nativeApiContext, params, callback);
        } catch (Exception e) {
            JSONObject error = new JSONObject();
            try {
                error.put("errMsg", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
                // a string under a fixed key cannot fail
            }
            callback.fail(error);
        }
    }

    /** The name the engine's registry calls invoke by. */
    default void handle(NativeApiContext nativeApiContext, JSONObject params, ResultCallback callback) {
        invoke(nativeApiContext, params, callback);
    }

    /**
     * Unlike invoke, execute may throw; the handlers shown forward invoke to a shared helper.
     */
    void execute(ApiContext apiContext, JSONObject params, ResultCallback callback) throws Exception;

    /** The bridge names this handler answers to (its HandlerName). */
    default String[] getRequiredPermissions() {
        return getApiNames();
    }

    /** The names from the handler's HandlerName. */
    default String[] getApiNames() {
        return x0_2.b(this);
    }

    default String[] getNames() {
        return getRequiredPermissions();
    }

}
