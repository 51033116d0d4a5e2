package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity.GarsarexDispatcherCallback;

import app.miniapp.MiniAppListener;

public interface GarsarexManage extends IProvider {

    /**
     * search mini apps
     *
     * @param query query word
     * @param pageSize page size
     * @param miniAppListener callback interface
     */
    void searchApps(String query, int pageSize, MiniAppListener miniAppListener);

    /**
     * query one application information
     *
     * @param callback call back
     * @param mappId mapp id
     * @param mappVersion mapp version
     * @param sign sign key
     * @param isTrial whether the details of the trial version are queried
     */
    void queryAppDetails(GarsarexDispatcherCallback callback, String mappId, String mappVersion, String sign,
            boolean isTrial);

    /**
     * cancel all requests
     */
    void cancelRequests();
}
