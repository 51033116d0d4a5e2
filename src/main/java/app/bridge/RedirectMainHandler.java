/*
 * Handles the bridge call redirectMain. It clears all apps through AppManager with force set to
 * false, routes the host Activity to /mainModule/main, and sends success with an empty JSON
 * object. The call's params are not read.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.AppManager;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import app.route.RouteUtils;

import org.json.JSONObject;

@HandlerName("redirectMain")
public final class RedirectMainHandler implements ApiHandler {

    @Override
    public final void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        boolean force = false;
        // Clearing runs before routing, and both use the same host Activity; an exception from
        // either skips success and, through the default invoke, becomes a fail result.
        AppManager.clearAllApps(apiContext.getHostContainer().getHostActivity(), force);
        RouteUtils.route(apiContext.getHostContainer().getHostActivity(), "/mainModule/main", null, null);
        JSONObject data = new JSONObject();
        callback.success(data);
    }

    // Shared handling for calls coming from the native API context
    @Override
    public final void invoke(NativeApiContext nativeApiContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeApiContext, params, callback);
    }

    @Override
    public final String[] getRequiredPermissions() {
        return x0_2.b(this);
    }

}
