/*
 * Queries recently used mini apps at the queryRecentUseMiniApps API path through BaseRepository.
 * convert unwraps the response into its mini-app list. saveToLocal keeps the base class behaviour
 * and then queues an InsertKeyWordsTask built from that list through c0_2.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.repository;

import com.blankj.utilcode.util.c0_2;
import com.huawei.customer.digitalpayment.miniapp.macle.db.MacleDatabase;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.resp.QueryRecentUseMiniAppListResp;
import com.huawei.http.BaseRepository;

import java.util.List;

import app.garsarex.db.InsertKeyWordsTask;
import app.garsarex.db.GarsarexDatabaseHolder;

public class QueryRecentUseMiniAppRepository extends BaseRepository<QueryRecentUseMiniAppListResp, List<GarsarexAppInfo>> {
    @Override
    public final String getApiPath() {
        return "queryRecentUseMiniApps";
    }

    @Override
    public final List<GarsarexAppInfo> convert(QueryRecentUseMiniAppListResp queryRecentUseMiniAppListResp) {
        // Returns the response's list as it stands; a null response throws NullPointerException
        // here.
        return queryRecentUseMiniAppListResp.getMiniAppList();
    }

    @Override
    public final void saveToLocal(List<GarsarexAppInfo> garsarexAppInfos) {
        // The base save runs before the insert task is created and queued.
        super.saveToLocal(garsarexAppInfos);
        MacleDatabase database = GarsarexDatabaseHolder.database;
        InsertKeyWordsTask task = new InsertKeyWordsTask(garsarexAppInfos);
        c0_2.b(c0_2.e(-2, 5), task, 0L, null);
    }
}
