/*
 * Serves the mini-app manager contract by building a new server repository for each request,
 * sending it with a callback adapter, and keeping the latest repository of each kind in a field.
 * Searches go through SearchMiniAppRepository with a SearchCallback that forwards results to the
 * MiniAppListener. Detail queries pick the trial or the regular repository by the isTrial flag.
 * cancelRequests cancels whichever of the three stored repositories exist, so it reaches only the
 * most recent request of each kind.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity.GarsarexDispatcherCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

import garsarex.dispatch.GarsarexDispatcherCallbackAlt;

import app.miniapp.MiniAppListener;

/**
 * Implement classes of the {@link GarsarexManage} class
 *
 */
@Route(path = "/garsarexModule/garsarexManage/app")
public class AppManageService implements GarsarexManage {
    public SearchMiniAppRepository searchRepository;

    public QueryMiniAppDetailsRepository detailsRepository;

    public QueryTrialMiniAppDetailsRepository trialDetailsRepository;

    public AppManageService() {
    }

    @Override
    public final void init(Context context) {
    }

    @Override
    public final void searchApps(String miniAppName, int pageSize, MiniAppListener miniAppListener) {
        searchRepository = new SearchMiniAppRepository(miniAppName, pageSize);
        searchRepository.sendRequest(new SearchCallback<List<GarsarexAppInfo>>(miniAppListener));
    }

    @Override
    public final void queryAppDetails(GarsarexDispatcherCallback callback, String mappId, String mappVersion,
            String dispatchExtInfo, boolean isTrial) {
        if (isTrial) {
            // The trial query sends id, version and the extra dispatch info, which that repository
            // sends as its sign parameter; the regular query sends only the id.
            trialDetailsRepository = new QueryTrialMiniAppDetailsRepository(mappId, mappVersion, dispatchExtInfo);
            trialDetailsRepository.sendRequest(new GarsarexDispatcherCallbackAlt(callback));
        } else {
            detailsRepository = new QueryMiniAppDetailsRepository(mappId);
            detailsRepository.sendRequest(new garsarex.dispatch.GarsarexDispatcherCallback(callback));
        }
    }

    @Override
    public final void cancelRequests() {
        // Each field stays null until the first request of its kind, hence the checks.
        if (trialDetailsRepository != null) {
            trialDetailsRepository.cancel();
        }
        if (detailsRepository != null) {
            detailsRepository.cancel();
        }
        if (searchRepository != null) {
            searchRepository.cancel();
        }
    }
}
