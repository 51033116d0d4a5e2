/*
 * Wraps a list of mini-app records. With no initializer or setter, the getter returns null until
 * the field is filled from outside.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.bean;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of v1/queryMiniAppList.
 */
public class QueryMiniAppListResp implements Serializable {
    private List<GarsarexAppInfo> miniAppList;

    public List<GarsarexAppInfo> getMiniAppList() {
        return miniAppList;
    }
}
