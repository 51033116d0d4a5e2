/*
 * Response body that holds the recently used mini apps as one JSON string, parsed on demand into
 * GarsarexAppInfo objects.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.resp;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class QueryRecentUseMiniAppListResp implements Serializable {
    private String recentUseMiniApps;

    /**
     * Parses the string again on every call and returns null if parsing throws.
     */
    public List<GarsarexAppInfo> getMiniAppList() {
        try {
            Type type = new TypeToken<List<GarsarexAppInfo>>() {
            }.getType();
            return GsonUtils.fromJson(recentUseMiniApps, type);
        } catch (Exception e) {
            return null;
        }
    }
}
