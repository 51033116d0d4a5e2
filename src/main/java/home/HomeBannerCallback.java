/*
 * Converts a banner list from a request into HomeFunction items in the list matching the tab, then
 * forwards that list to the wrapped callback. The lists live in a shared HomeFunctionLists, so
 * each success for a tab replaces that tab's previous contents. Errors are passed on unchanged,
 * and loading and completion are ignored.
 */
package home;

import app.home3.FunctionGroupBannerCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;

import request.RequestCallback;

public final class HomeBannerCallback implements RequestCallback {
    public final HomeFunctionLists lists;
    public final RequestCallback callback;
    public final String tab;

    public HomeBannerCallback(HomeFunctionLists lists, String tab, FunctionGroupBannerCallback callback) {
        this.lists = lists;
        this.tab = tab;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        List<HomeFunction> functionList = new ArrayList<>();
        String tab = this.tab;
        boolean isHome = "Home".equals(tab);
        HomeFunctionLists lists = this.lists;
        // An unknown tab still reports an empty list.
        fill:
        {
            // "Home", "Apps" and "Payment" select the matching shared list; the comparisons are
            // exact and case-sensitive.
            if (isHome) {
                functionList = lists.homeFunctions;
            } else if ("Apps".equals(tab)) {
                functionList = lists.appFunctions;
            } else if ("Payment".equals(tab)) {
                functionList = lists.paymentFunctions;
            } else {
                break fill;
            }
            lists.getClass();
            // Clearing first means a null or empty banner list leaves the tab's list empty rather
            // than keeping old items.
            functionList.clear();
            List<HomeBannerBean> bannerBeans = (List<HomeBannerBean>) data;
            if (bannerBeans != null && !bannerBeans.isEmpty()) {
                for (HomeBannerBean banner : bannerBeans) {
                    HomeFunction homeFunction = new HomeFunction();
                    homeFunction.setImageUrl(banner.getImgUrl());
                    homeFunction.setStartTime(banner.getStartTime());
                    homeFunction.setStopTime(banner.getEndTime());
                    homeFunction.setExecute(banner.getExecute());
                    homeFunction.setOrder(banner.getOrder());
                    homeFunction.setReportTag(banner.getReportTag());
                    // showSeconds is stored as text, so 5 seconds becomes the string "5".
                    homeFunction.setDelayTime(Integer.toString(banner.getShowSeconds()));
                    functionList.add(homeFunction);
                }
            }
        }
        if (this.callback != null) {
            // The callback receives the shared list itself, not a copy, so a later success for the
            // same tab changes what it holds.
            this.callback.onSuccess(functionList);
        }
    }

    @Override
    public void onError(BaseException e) {
        if (this.callback != null) {
            this.callback.onError(e);
        }
    }

    @Override
    public void onLoading(Object loading) {
    }

    @Override
    public void onComplete() {
    }
}
