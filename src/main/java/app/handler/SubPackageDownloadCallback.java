/*
 * Handles a sub-package info reply by parsing the "data" string with Gson, taking the main
 * package's URL, public key and digest, and having the AppLauncher download and verify it. The
 * callback gets success with "down load subPkg success." when the result is available. A failed
 * request, a missing package or a JSONException ends in fail(). A failed check passes a failure
 * message and the callback to a helper.
 */
package app.handler;

import androidx.annotation.NonNull;
import androidx.core.location.i_2;

import com.google.gson.Gson;
import com.huawei.astp.garsarex.model.MiniAppResponseInfo;
import com.huawei.astp.garsarex.model.RsMiniAppPackageInfo;

import app.bridge.api.LaunchHandler;
import app.bridge.api.ResultCallback;
import app.bridge.api.StringCallback;

import app.launch.AppLauncher;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubPackageDownloadCallback implements StringCallback {
    public final ResultCallback callback;
    public final LaunchHandler downloader;

    /**
     * Takes the engine-side SubPackageDownloadCallback as the result callback and an AppLauncher,
     * which handleResponse casts back from the LaunchHandler field before use.
     */
    public SubPackageDownloadCallback(app.engine.launch.SubPackageDownloadCallback callback, AppLauncher downloader) {
        this.callback = callback;
        this.downloader = downloader;
    }

    @Override
    public void onFail(int code, @NonNull String message) {
        callback.fail();
    }

    @Override
    public void onSuccess(@NonNull String response) {
        try {
            handleResponse(response);
        } catch (JSONException e) {
            callback.fail();
        }
    }

    public void handleResponse(@NonNull String response) throws JSONException {
        String data = new JSONObject(response).optString("data", "");
        MiniAppResponseInfo appInfo = new Gson().fromJson(data, MiniAppResponseInfo.class);
        ResultCallback callback1 = callback;
        // Both the outer model and its data must be present, and the main package is checked
        // separately; any of the three being null ends in fail().
        if (appInfo != null && appInfo.getData() != null) {
            RsMiniAppPackageInfo packageInfo = appInfo.getData().getMainPackage();
            if (packageInfo == null) {
                callback1.fail();
                return;
            }
            String url = packageInfo.getUrl();
            String publicKey = packageInfo.getPublicKey();
            String digest = packageInfo.getDigest();
            if (((AppLauncher) downloader).downloadAndVerify(url, publicKey, digest).isAvailable()) {
                callback1.success(new JSONObject().put("errMsg", "down load subPkg success."));
            } else {
                i_2.a("errMsg", "down load subPkg failed.", callback1);
            }
        } else {
            callback1.fail();
        }
    }
}
