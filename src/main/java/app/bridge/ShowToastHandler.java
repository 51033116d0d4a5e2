/*
 * Displays a toast with the caller's message text and logs the message first.
 */
package app.bridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import toast.ToastUtils2;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONObject;

@HandlerName("showToastSuperApp")
public final class ShowToastHandler implements ApiHandler {
    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        // optString gives "" when "message" is missing.
        String message = params.optString("message");
        ChatLogger.logDebugWithTag("showToast", "simpleInvoke: " + message);

        // Only a non-empty message is shown and then answered with success.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.show(1, message);
            callback.success(new JSONObject());
        }
    }

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public String[] getNames() {
        return x0_2.b(this);
    }
}
