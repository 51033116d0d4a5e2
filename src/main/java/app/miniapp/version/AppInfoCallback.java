/*
 * Adapts a mini-app HTTP result to MiniAppCallback: b handles a delivered response and a handles a
 * call failure. LatestVersionCallback attaches it to both the trial and the latest-version
 * queries.
 */
package app.miniapp.version;

import app.miniapp.MiniAppCallback;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import app.retrofit.coroutines.b0_2;
import app.retrofit.coroutines.b_2;
import app.retrofit.coroutines.d_2;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Turns the data object of a mini-app response into a GarsarexAppInfo for the callback.
 */
public final class AppInfoCallback implements d_2<ResponseBody> {

    private final MiniAppCallback callback;

    public AppInfoCallback(MiniAppCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void b(b_2<ResponseBody> call, b0_2<ResponseBody> response) {
        // A null response.b returns without calling onSuccess or onFailure, so the caller gets no
        // answer.
        if (callback == null || response.b == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response.b.string());
            // optJSONObject returns null when data is absent or is not an object, so toString
            // throws and the catch reports onFailure; malformed JSON ends the same way.
            String dataString = jsonObject.optJSONObject("data").toString();
            GarsarexAppInfo appInfo = new Gson().fromJson(dataString, GarsarexAppInfo.class);
            callback.onSuccess(appInfo);
        } catch (Exception e) {
            callback.onFailure();
        }
    }

    @Override
    public final void a(b_2<ResponseBody> call, Throwable throwable) {
        if (callback != null) {
            throwable.toString();
            callback.onFailure();
        }
    }
}
