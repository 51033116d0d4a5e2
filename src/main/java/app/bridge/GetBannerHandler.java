/*
 * Fetches banners for the business type the page names and hands the result to
 * BannerResponseCallback, which replies with the list under configs or reports failure.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;

import org.json.JSONObject;

@HandlerName("getBanner")
public final class GetBannerHandler implements ApiHandler {
    @Override
    public void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        // The value is stored in the handler field, so each call overwrites what the previous call
        // left there; a missing key gives an empty string.
        businessType = params.optString("businessType");
        BannerRepository bannerRepository = new BannerRepository("Mini App", businessType);
        // The reply is asynchronous: execute returns once the request is sent.
        bannerRepository.sendRequest(new BannerResponseCallback(callback));
    }

    /**
     * 业务类型
     */
    public String businessType;

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public String[] getApiNames() {
        return x0_2.b(this);
    }
}
