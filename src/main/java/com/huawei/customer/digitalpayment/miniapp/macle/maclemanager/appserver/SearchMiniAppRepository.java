package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.QueryMiniAppListResp;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.http.BaseRepository;

import java.util.List;

import app.garsarex.db.GarsarexDatabaseHolder;

public class SearchMiniAppRepository extends BaseRepository {
    public SearchMiniAppRepository(String miniAppName, int pageSize) {
        addParams("mappName", miniAppName);
        addParams("page", 1);
        addParams("pageSize", pageSize);
    }

    @Override
    public final Object convert(Object offlineData) {
        QueryMiniAppListResp queryMiniAppListResp = (QueryMiniAppListResp) offlineData;
        List<GarsarexAppInfo> miniAppList = null;
        if (queryMiniAppListResp != null) {
            miniAppList = queryMiniAppListResp.getMiniAppList();
        }
        return miniAppList;
    }

    @Override
    public final void saveToLocal(Object data) {
        List<GarsarexAppInfo> appList = (List<GarsarexAppInfo>) data;
        if (appList != null) {
            GarsarexDatabaseHolder.database.garsarexAppInfoDao().insertAll((List<GarsarexAppInfo>) data);
        }
    }

    @Override
    public final String getApiPath() {
        return "v1/queryMiniAppList";
    }
}
