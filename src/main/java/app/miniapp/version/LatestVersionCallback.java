package app.miniapp.version;

import android.text.TextUtils;

import app.miniapp.MiniAppCallback;

import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity.GarsarexDispatcherCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleincube.GarsarexInCubeManageService;

import app.retrofit.coroutines.b_2;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Once a token is available, asks for one mini app's version info. trial picks the trial-app query
 * (with the trial's sign) instead of the latest-version query, and AppInfoCallback handles the result.
 */
public final class LatestVersionCallback implements GarsarexInCubeManageService.TokenCallback {

    private final GarsarexInCubeManageService service;

    private final String mappId;
    private final String version;
    private final boolean trial;
    private final String sign;

    private final MiniAppCallback callback;

    public LatestVersionCallback(
        GarsarexInCubeManageService service,
        String mappId,
        String version,
        String sign,
        boolean trial,
        GarsarexDispatcherCallback callback
    ) {
        this.service = service;
        this.mappId = mappId;
        this.version = version;
        this.trial = trial;
        this.sign = sign;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String token) {
        MiniAppApi api = GarsarexInCubeManageService.buildApiService();
        Map<String, Object> params = new HashMap<>();
        params.put("mappId", this.mappId);
        // A null or empty version leaves the key out entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(this.version)) {
            params.put("version", this.version);
        }
        b_2<ResponseBody> call;
        if (trial) {
            // the trial version opens with its sign, as InternalRequestUtil.queryTrialApp sends it
            params.put("sign", this.sign);
            call = api.queryTrialApp(token, params);
        } else {
            call = api.queryLatestVersion(token, params);
        }
        call.a(new AppInfoCallback(callback));
    }
}
