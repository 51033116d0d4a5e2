/*
 * Wraps the details of one mini app. The field has no setter here, so it stays null unless it is
 * filled from outside.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.bean;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.io.Serializable;

/**
 * Reply of v1/queryMiniAppDetails.
 */
public class QueryMiniAppInfoResp implements Serializable {
    private GarsarexAppInfo miniAppDetails;

    public GarsarexAppInfo getMiniAppDetails() {
        return miniAppDetails;
    }
}
