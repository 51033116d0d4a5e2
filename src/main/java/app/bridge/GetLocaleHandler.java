/*
 * Maps the app's current language code to a language-region tag for the bridge caller.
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

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;

import org.json.JSONObject;

@HandlerName("getLocale")
public final class GetLocaleHandler implements ApiHandler {
    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject objParams, @NonNull ResultCallback callback) throws Exception {
        JSONObject result = new JSONObject();
        // This default covers any code not matched below: "en" and "fr" both yield "en-US".
        String language = "en-US";

        // TextUtils.equals is null-safe, so a null current language falls through to the default.
        // Each branch reads the current language again; for example, "am" gives "am-ET" and "so"
        // gives "so-SO".
        if (TextUtils.equals(LanguageUtils.getInstance().getCurrentLang(), "so")) {
            language = "so-SO";
        } else if (TextUtils.equals(LanguageUtils.getInstance().getCurrentLang(), "om")) {
            language = "om-ET";
        } else if (TextUtils.equals(LanguageUtils.getInstance().getCurrentLang(), "am")) {
            language = "am-ET";
        } else if (TextUtils.equals(LanguageUtils.getInstance().getCurrentLang(), "ti")) {
            language = "ti-ET";
        }

        result.put("language", language);
        callback.success(result);
    }

    @Override
    public String[] getNames() {
        return x0_2.b(this);
    }
}
