/*
 * Answers the page's getAppVersion call with the app's short version name under the key
 * appVersion, replying from within execute.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import app.common2.AppVersion;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONException;
import org.json.JSONObject;

@HandlerName("getAppVersion")
public final class GetAppVersionHandler implements ApiHandler {

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        JSONObject data = new JSONObject();
        try {
            data.put("appVersion", AppVersion.getShortVersionName());
        } catch (JSONException e) {
            // A failed put is only logged; the reply below still reports success, with an object
            // that lacks appVersion.
            ChatLogger.logErrorWithTag("GetAppVersion","simpleInvoke: "+e.getMessage());
        }
        callback.success(data);
    }

    @Override
    public String[] getApiNames() {
        return x0_2.b(this);
    }
}
