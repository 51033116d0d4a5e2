/*
 * Fetches an H5 access token for a merchant app id and returns it to the caller asynchronously
 * through HwssoTokenObserver. The callback is kept in a field because the observer answers it
 * after execute has returned.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import app.network2.ApiClient;

import java.util.HashMap;

import org.json.JSONObject;
import io.reactivex.rxjava3.schedulers.Schedulers;

@HandlerName("gethwssostring")
public final class GetHwssoStringHandler implements ApiHandler {
    /**
     * Holds only the latest callback, so a second call made before the first response arrives
     * replaces it.
     */
    public ResultCallback callback;

    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        this.callback = callback;
        // optString yields "" when merchantAppId is absent, and that empty id is still sent in the
        // request.
        String merchantAppId = params.optString("merchantAppId");
        HashMap jsonTo = com.google.android.gms.ads.identifier.a.a("appId", merchantAppId);
        JSONObject result = new JSONObject();
        // No loading dialog is shown on this path, unlike in GetMiniAppTokenHandler.
        ApiClient.createApi().h5GetAccessToken(jsonTo).g(Schedulers.io()).e(app.schedule.AndroidSchedulers.getMainThread()).a(new HwssoTokenObserver(this, result));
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
