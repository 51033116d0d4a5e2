/*
 * Reports the app version, a fixed app name, the current language and the system font scale to the
 * bridge caller in one JSON object.
 */
package app.bridge;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.common2.AppVersion;
import app.nativeapi.NativeApiContext;

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;

import org.json.JSONObject;

@HandlerName("getAppInfo")
public final class GetAppInfoHandler implements ApiHandler {
    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        JSONObject result = new JSONObject();
        result.put("version", AppVersion.getShortVersionName());
        result.put("name", "customer");
        result.put("language", LanguageUtils.getInstance().getCurrentLang());
        // Resources.getSystem() returns the system configuration, so fontScale is the device-wide
        // setting, not a per-app override.
        Configuration configuration = Resources.getSystem().getConfiguration();
        // Concatenation turns the float into a string: a scale of 1.15 becomes "1.15", and the
        // default 1.0 becomes "1.0".
        result.put("fontSize", "" + configuration.fontScale);
        callback.success(result);
    }

    @Override
    public String[] getNames() {
        return x0_2.b(this);
    }
}
