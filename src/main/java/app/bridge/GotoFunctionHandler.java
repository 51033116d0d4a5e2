/*
 * Navigates the host activity to a route path given by the caller. The "zenvoDex" business type
 * attaches the current customer's payee details to the route, and any other type routes with no
 * extras.
 */
package app.bridge;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import app.route.RouteUtils;
import app.session2.UserCache;

import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;

import org.json.JSONObject;

@HandlerName("gotoFunction")
public final class GotoFunctionHandler implements ApiHandler {
    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject objParams, @NonNull ResultCallback callback) throws Exception {
        String path = objParams.optString("path");
        String businessType = objParams.optString("businessType");
        // Success is reported before navigating, so the caller hears success even if routing later
        // throws.
        callback.success(new JSONObject());

        boolean routed;
        if (TextUtils.equals("zenvoDex", businessType)) {
            // The capacity of 4 matches the four payee entries below, whose values come from the
            // cached customer profile.
            Bundle payBundle = new Bundle(4);
            Customer customer = UserCache.getCustomer();
            payBundle.putString("payeeConsumerId", customer.getIdentityId());
            payBundle.putString("payeePhone", customer.getMsisdn());
            payBundle.putString("payeeName", customer.getNickName());
            payBundle.putString("payeeAvatar", customer.getAvatar());

            RouteUtils.route(apiContext.getHostContainer().getHostActivity(), path, payBundle, null);
            routed = true;
        } else {
            routed = false;
        }

        // This flag keeps the plain route below from running a second time after the payee route.
        if (routed) {
            return;
        }

        RouteUtils.route(apiContext.getHostContainer().getHostActivity(), path, (Bundle) null, null);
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
