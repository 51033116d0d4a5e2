/*
 * Builds the client for the customer MSISDN endpoint from the shared NetworkConfig factory, so
 * each request passes through its retry, signing and logging interceptors.
 */
package login.customer;

import android.text.TextUtils;

import app.network.RetrofitClientFactory;
import app.route.RouteUtils;

import com.huawei.ethiopia.component.service.AppService;

import java.util.Locale;

public final class CustomerApiHolder {

    public final CustomerMsisdnApi api;

    public CustomerApiHolder() {
        RetrofitClientFactory factory = NetworkConfig.instance;
        // Calls checkLoginStatus on the AppService provider found through RouteUtils; nothing is
        // read back from that call.
        RouteUtils.createProvider(AppService.class).checkLoginStatus();
        // Environment check whose result is not used
        if (!TextUtils.isEmpty("uat")) {
            "uat".toLowerCase(Locale.ROOT).contains("prod");
        }
        // The interface's relative path resolves against this base URL, which ends in a slash.
        api = factory.createRetrofit("https://203.0.113.5:39443/appgateway/consumer/appserver/consumer/").create(CustomerMsisdnApi.class);
    }
}
