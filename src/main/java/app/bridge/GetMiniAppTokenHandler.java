/*
 * Requests an H5 access token for a mini app while a loading dialog is shown. AccessTokenObserver
 * later dismisses the dialog and answers the callback stored here. The appId parameter is used
 * when present; otherwise the page URL is sent as the id.
 */
package app.bridge;

import android.text.TextUtils;

import androidx.camera.camera2.internal.x0_2;
import androidx.fragment.app.FragmentActivity;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import app.network2.ApiClient;

import com.huawei.digitalpayment.topup.view.PayLoadingDialog;

import java.util.HashMap;

import org.json.JSONObject;
import io.reactivex.rxjava3.schedulers.Schedulers;

@HandlerName("getMiniAppToken")
public final class GetMiniAppTokenHandler implements ApiHandler {
    /**
     * Read by AccessTokenObserver when the response or error arrives, and replaced on every call.
     */
    public ResultCallback callback;

    @Override
    public void execute(ApiContext apiContext, JSONObject params, ResultCallback callback) throws Exception {
        this.callback = callback;
        String originAppId = params.optString("appId");
        // An empty or missing "appId" falls back to the page URL of the calling context.
        String appId = TextUtils.isEmpty(originAppId) ? apiContext.getPageUrl() : originAppId;
        HashMap jsonTo = com.google.android.gms.ads.identifier.a.a("appId", appId);
        JSONObject result = new JSONObject();
        PayLoadingDialog mPayLoadingDialog = new PayLoadingDialog();
        // The host activity must be a FragmentActivity for this cast. The dialog is shown before
        // the request, so it covers the whole wait.
        mPayLoadingDialog.show(((FragmentActivity) (apiContext.getHostContainer().getHostActivity())).getSupportFragmentManager(), "getMiniAppToken");
        ApiClient.createApi().h5GetAccessToken(jsonTo).g(Schedulers.io()).e(app.schedule.AndroidSchedulers.getMainThread()).a(new AccessTokenObserver(this, mPayLoadingDialog, result));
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
