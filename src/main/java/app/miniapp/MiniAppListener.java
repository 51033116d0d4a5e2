/*
 * Callback that receives either the loaded mini-app list or an error message.
 */
package app.miniapp;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

public interface MiniAppListener {
    void onMiniAppsLoaded(List<GarsarexAppInfo> miniApps);
    void onError(String errorMessage);
}
