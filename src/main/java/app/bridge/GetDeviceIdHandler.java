/*
 * Replies to the page from within execute with the device's Android ID.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import com.blankj.utilcode.util.DeviceUtils;

import org.json.JSONObject;

/**
 * Bridge handler "getDeviceId". It returns {"deviceId": ...} with the value from DeviceUtils.getAndroidID().
 */
@HandlerName("getDeviceId")
public final class GetDeviceIdHandler implements ApiHandler {

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        JSONObject data = new JSONObject();
            // A JSONException from put is not caught here; it leaves execute, which declares
            // throws Exception, and this method then sends no reply.
            data.put("deviceId", DeviceUtils.getAndroidID());
            callback.success(data);
    }

    @Override
    public String[] getApiNames() {
        return x0_2.b(this);
    }
}
