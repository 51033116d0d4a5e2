package app.miniapp;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

/**
 * Answer of a mini-app info query: the app's info, or a failure with no details.
 */
public interface MiniAppCallback {
    void onSuccess(GarsarexAppInfo appInfo);

    void onFailure();
}
