/*
 * Turns a latest-version reply into an update flag by parsing the "data" string with Gson and
 * reading the main package's version id. If that package is present, the callback gets a JSON
 * object whose hasUpdate compares that id with currentVersion. A failed request, a missing
 * package, or a JSON or Gson parse error all end in fail().
 */
package app.handler;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.astp.garsarex.model.MiniAppResponseInfo;
import com.huawei.astp.garsarex.model.RsMiniAppInfo;

import app.bridge.api.ResultCallback;
import app.bridge.api.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class LatestAppInfoCallback implements StringCallback {
    public final ResultCallback callback;
    public final String currentVersion;

    public LatestAppInfoCallback(ResultCallback callback, String currentVersion) {
        this.callback = callback;
        this.currentVersion = currentVersion;
    }

    @Override
    public void onFail(int code, @NonNull String message) {
        Log.e("DefaultGarsarexEventHandler", "get latest app info failed.");
        callback.fail();
    }

    @Override
    public void onSuccess(@NonNull String response) {
        ResultCallback resultCallback = callback;
        try {
            String data = new JSONObject(response).optString("data", "");
            MiniAppResponseInfo info = new Gson().fromJson(data, MiniAppResponseInfo.class);
            RsMiniAppInfo appInfo = info == null ? null : info.getData();
            if (appInfo != null && appInfo.getMainPackage() != null) {
                String newVersion = appInfo.getMainPackage().getMappVersionId();
                JSONObject jsonObject = new JSONObject();
                // Any difference counts as an update, not only a higher id: current "1.2" against
                // latest "1.1" still gives hasUpdate true, and equal ids give false.
                jsonObject.put("hasUpdate", !currentVersion.equals(newVersion));
                resultCallback.success(jsonObject);
            } else {
                resultCallback.fail();
            }
        } catch (JSONException | JsonParseException e) {
            Log.e("DefaultGarsarexEventHandler", "parse response data failed.");
            resultCallback.fail();
        }
    }
}
