/*
 * Builds the v1/queryLoginType request, which asks which login ways apply to a number. It sends
 * the plain and encrypted msisdn, the OS release, the device model, a Wi-Fi flag and the stored
 * Firebase token.
 */
package com.huawei.digitalpayment.customer.login_module.login.repository;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.http.BaseRepository;

import app.common2.ConfigStore;

/**
 * 查询登录方式
 */
public class QueryLoginTypeRepository extends BaseRepository<LoginResp, LoginResp> {

    /**
     * 查询登录方式
     *
     * @param msisdn              发起方msisdn,即手机本身msisdn
     * @param encryptMsisdn       加密的msisdn
     */
    public QueryLoginTypeRepository(String msisdn, String encryptMsisdn) {
        addParams("initiatorMsisdn", msisdn);
        addParams("encryptMsisdn", encryptMsisdn);
        addParams("osVersion", Build.VERSION.RELEASE);
        addParams("deviceType", Build.MODEL);
        // Only the active network is checked, so Wi-Fi that is switched on but not the active
        // connection counts as not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean wifiConnected = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiConnected = true;
            }
        }
        // Sends "1" when the active network is Wi-Fi. It sends an empty string otherwise,
        // including when the connectivity service or active network is null.
        addParams("openWifi", wifiConnected ? "1" : "");
        addParams("deviceToken", ConfigStore.getDefaultStore().getString("FIREBASE_TOKEN"));
    }

    @Override
    public final String getApiPath() {
        return "v1/queryLoginType";
    }

}
