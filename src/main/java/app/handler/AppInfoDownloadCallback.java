/*
 * Handles the reply to an app-info request by reading the JSON "data" field as a string and
 * parsing it with Gson into the response model. When a main package is present, it builds an
 * AppLauncher from currentVersion and the package's version, URL, key and digest, then downloads
 * and verifies that package. The ResultCallback gets success with errMsg "update success." only
 * when the check reports the package available. A failed request, a missing package, a failed
 * check or a JSONException all end in fail().
 */
package app.handler;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.astp.garsarex.model.MiniAppResponseInfo;
import com.huawei.astp.garsarex.model.RsMiniAppInfo;

import app.bridge.api.ResultCallback;
import app.bridge.api.StringCallback;

import app.launch.AppLauncher;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoDownloadCallback implements StringCallback {
    public final ResultCallback callback;
    public final String currentVersion;

    public AppInfoDownloadCallback(ResultCallback callback, String currentVersion) {
        this.callback = callback;
        this.currentVersion = currentVersion;
    }

    @Override
    public void onFail(int code, @NonNull String message) {
        Log.e("DefaultGarsarexEventHandler", "request app info failed.");
        callback.fail();
    }

    @Override
    public void onSuccess(@NonNull String response) {
        ResultCallback callback1 = callback;
        try {
            // optString gives "" when "data" is absent, Gson then yields null, and the null checks
            // below turn that into fail() instead of an exception.
            String data = new JSONObject(response).optString("data", "");
            MiniAppResponseInfo info = new Gson().fromJson(data, MiniAppResponseInfo.class);
            RsMiniAppInfo appInfo = info == null ? null : info.getData();
            if (appInfo == null || appInfo.getMainPackage() == null) {
                Log.e("DefaultGarsarexEventHandler", "app info error.");
                callback1.fail();
                return;
            }
            String version = appInfo.getMainPackage().getMappVersionId();
            String url = appInfo.getMainPackage().getUrl();
            String publicKey = appInfo.getMainPackage().getPublicKey();
            String digest = appInfo.getMainPackage().getDigest();

            AppLauncher downloader = new AppLauncher(currentVersion, version, appInfo.getVersion(),
                    false, appInfo.getAppName(), appInfo.getAppLogo(), url, "");
            // downloadAndVerify returns its result directly, so the callback fires only after the
            // download and check have finished on this thread.
            if (downloader.downloadAndVerify(url, publicKey, digest).isAvailable()) {
                callback1.success(new JSONObject().put("errMsg", "update success."));
            } else {
                callback1.fail();
            }
        } catch (JSONException e) {
            Log.e("DefaultGarsarexEventHandler", "parse app info failed.");
            callback1.fail();
        }
    }
}
