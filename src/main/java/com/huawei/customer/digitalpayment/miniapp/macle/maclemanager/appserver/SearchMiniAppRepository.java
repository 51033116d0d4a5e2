/*
 * Queries v1/queryMiniAppList for mini apps matching a name, always asking for the first page,
 * then converts the response to its app list and stores that list in the local database.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.QueryMiniAppListResp;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.http.BaseRepository;

import java.util.List;

import app.garsarex.db.GarsarexDatabaseHolder;

public class SearchMiniAppRepository extends BaseRepository<QueryMiniAppListResp, List<GarsarexAppInfo>> {
    public SearchMiniAppRepository(String miniAppName, int pageSize) {
        addParams("mappName", miniAppName);
        // Only page 1 is ever requested; pageSize sets how many results it holds.
        addParams("page", 1);
        addParams("pageSize", pageSize);
    }

    @Override
    public final List<GarsarexAppInfo> convert(QueryMiniAppListResp queryMiniAppListResp) {
        List<GarsarexAppInfo> miniAppList = null;
        // A null response yields a null list, which saveToLocal then skips instead of inserting.
        if (queryMiniAppListResp != null) {
            miniAppList = queryMiniAppListResp.getMiniAppList();
        }
        return miniAppList;
    }

    @Override
    public final void saveToLocal(List<GarsarexAppInfo> appList) {
        if (appList != null) {
            GarsarexDatabaseHolder.database.garsarexAppInfoDao().insertAll(appList);
        }
    }

    @Override
    public final String getApiPath() {
        return "v1/queryMiniAppList";
    }
}
