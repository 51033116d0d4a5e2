/*
 * Turns the reply to an update query into a GarsarexAppInfo and reports success or failure to the
 * dispatcher callback. onResponse reads the whole body as JSON, takes its "data" object and maps
 * that object with Gson. Any exception on that path is reported through onFailure.
 */
package app.update;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity.GarsarexDispatcherCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import app.miniapp.MiniAppCallback;
import app.retrofit.coroutines.Call2;
import app.retrofit.coroutines.Callback2;
import app.retrofit.coroutines.Response2;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class AppUpdateCallback implements Callback2<ResponseBody> {

    public final MiniAppCallback listener;

    /**
     * The field is typed MiniAppCallback, but both handlers cast it back to
     * GarsarexDispatcherCallback before calling it.
     */
    public AppUpdateCallback(GarsarexDispatcherCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call2<ResponseBody> call2, Response2<ResponseBody> response) {
        // A null listener or a null body ends here, and the caller receives neither onSuccess nor
        // onFailure.
        if (listener == null || response.body == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject(response.body.string());
            // optJSONObject returns null when "data" is absent or is not an object. toString then
            // throws, and the catch reports a failure.
            String dataString = data.optJSONObject("data").toString();
            GarsarexAppInfo appResponse = new Gson().fromJson(dataString, GarsarexAppInfo.class);
            ((GarsarexDispatcherCallback) listener).onSuccess(appResponse);
        } catch (Exception e) {
            ((GarsarexDispatcherCallback) listener).onFailure();
        }
    }

    @Override
    public void onFailure(Call2<ResponseBody> call2, Throwable t) {
        if (listener == null) {
            return;
        }
        t.toString();
        ((GarsarexDispatcherCallback) listener).onFailure();
    }
}
