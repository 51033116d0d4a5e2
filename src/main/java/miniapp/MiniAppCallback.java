package miniapp;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

/**
 * Answer of the mini-app loader's info request: the loaded info, or a failure.
 */
public interface MiniAppCallback {
    void onLoaded(GarsarexAppInfo info);

    void onFailed();
}
