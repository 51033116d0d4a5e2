/*
 * Bridge handler that passes the "redirectLogin" call straight to the app-wide AppConfig instance.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import config.AppConfig;

import org.json.JSONObject;

/**
 * Registered as "redirectLogin". It ignores data, never calls the callback, and delegates entirely
 * to AppConfig.instance.redirectLogin().
 */
@HandlerName("redirectLogin")
public final class RedirectLoginHandler implements ApiHandler {
    @Override
    public final void handle(NativeApiContext context, JSONObject data, ResultCallback callback) {
        // Native API entry point; it forwards the arguments unchanged to ApiHandler's default
        // invoke.
        ApiHandler.super.invoke(context, data, callback);
    }

    @Override
    public final void execute(@NonNull ApiContext context, @NonNull JSONObject data, @NonNull ResultCallback callback)
            throws Exception {
        // Runs synchronously on the calling thread, and the data param is not read.
        AppConfig.instance.redirectLogin();
    }

    @Override
    public final String[] getApiNames() {
        return x0_2.b(this);
    }
}
