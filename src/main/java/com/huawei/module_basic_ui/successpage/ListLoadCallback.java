/*
 * Handles the detail-list request for a CommonSuccessActivity. A successful response is cast to a
 * List, made visible in the activity's detail list, and the activity is told whether it had items.
 * An error reports no items. Completion and loading are ignored.
 */
package com.huawei.module_basic_ui.successpage;

import android.view.View;

import androidx.camera.core.k1_2;

import com.blankj.utilcode.util.CollectionUtils;
import com.huawei.common.exception.BaseException;

import request.RequestCallback;

import java.util.List;

public final class ListLoadCallback implements RequestCallback {
    public final CommonSuccessActivity activity;

    public ListLoadCallback(CommonSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        List response = (List) o;
        activity.binding.detailList.setVisibility(View.VISIBLE);
        activity.binding.detailList.setData(response, new k1_2(), 0);
        // A null or empty list counts as nothing loaded.
        activity.onDetailListLoaded(!CollectionUtils.isEmpty(response));
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(BaseException ex) {
        activity.onDetailListLoaded(false);
    }

    @Override
    public void onLoading(Object o) {}
}
