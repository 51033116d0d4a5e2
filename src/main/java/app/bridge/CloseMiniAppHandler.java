/*
 * Ends the host Activity for the bridge call closeMiniApp, which reads no parameters.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONObject;

@HandlerName("closeMiniApp")
public final class CloseMiniAppHandler implements ApiHandler {

    // Shared handling for calls coming from the native API context
    @Override
    public final void invoke(NativeApiContext nativeApiContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeApiContext, params, callback);
    }

    @Override
    public final void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        // An exception from finish is only logged, so the default invoke never turns it into a
        // fail result; neither path sends a callback.
        try {
            apiContext.getHostContainer().getHostActivity().finish();
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    @Override
    public final String[] getRequiredPermissions() {
        // Same array as ApiHandler's default getApiNames gives.
        return x0_2.b(this);
    }
}
