/*
 * Returns the app's current language code to the bridge caller under "language".
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONException;
import org.json.JSONObject;

@HandlerName("getLanguage")
public final class GetLanguageHandler implements ApiHandler {
    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        // The code is passed on exactly as LanguageUtils gives it, while GetLocaleHandler maps the
        // same value to a region tag.
        String lang = LanguageUtils.getInstance().getCurrentLang();
        JSONObject result = new JSONObject();
        // If put throws, the error is logged and success is still sent, possibly with an empty
        // object.
        try {
            result.put("language", lang);
        } catch (JSONException e) {
            ChatLogger.logErrorWithTag("GetLanguage", "simpleInvoke: " + e.getMessage());
        }
        callback.success(result);
    }

    @Override
    public String[] getNames() {
        return x0_2.b(this);
    }
}
