/*
 * Adapts a request callback to a MiniAppListener for search results: success hands the list on,
 * errors hand on the exception message, and loading and completion events are ignored.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

import app.miniapp.MiniAppListener;

import request.RequestCallback;

public final class SearchCallback<T> implements RequestCallback<T> {
    private final MiniAppListener listener;

    /**
     * the constructor for this class
     *
     * @param miniAppListener miniAppListener
     */
    public SearchCallback(MiniAppListener miniAppListener) {
        this.listener = miniAppListener;
    }

    @Override
    public void onLoading(T data) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(T data) {
        // The cast is unchecked, so the data must be the list that SearchMiniAppRepository
        // produces; a null list is passed on as is.
        List<GarsarexAppInfo> appInfoList = (List<GarsarexAppInfo>) data;
        listener.onMiniAppsLoaded(appInfoList);
    }

    @Override
    public void onError(BaseException e) {
        listener.onError(e.getMessage());
    }
}
