/*
 * Places fetched banner items into the function groups of one home tab. The tabName given at
 * construction picks the target: Home updates dynamicMenu groups whose menu type is banner, Apps
 * updates appsFunctions groups with id appsBanner, and Payment updates lifeFunctions groups with
 * id lifeBanner. Any other name changes nothing. Each branch copies the current LiveData list,
 * sets the banners on matching groups and republishes an unmodifiable wrapper so observers are
 * notified.
 */
package app.home3;

import androidx.lifecycle.MutableLiveData;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import request.RequestCallback;

public final class FunctionGroupBannerCallback implements RequestCallback {

    private final HomeViewModel viewModel;

    private final String tabName;

    public FunctionGroupBannerCallback(HomeViewModel viewModel, String tabName) {
        this.viewModel = viewModel;
        this.tabName = tabName;
    }

    @Override
    public final void onLoading(Object resultData) {

    }

    @Override
    public final void onSuccess(Object resultData) {
        List bannerInfoList = (List) resultData;
        // An empty banner result leaves every tab untouched, so existing banners stay in place
        // rather than being cleared.
        if (bannerInfoList.isEmpty()) {
            return;
        }
        String tabName = this.tabName;
        boolean equal = "Home".equals(tabName);
        HomeViewModel viewModel = this.viewModel;
        if (equal) {
            // banner
            MutableLiveData liveData = viewModel.dynamicMenu;
            // Copying into a new ArrayList gives setValue a new list object, but the FunctionGroup
            // elements are the same objects as in the old value and setList changes them in place.
            ArrayList<FunctionGroup> list = new ArrayList<>(liveData.getValue() == null
                    ? new ArrayList<FunctionGroup>() : (Collection<FunctionGroup>) liveData.getValue());
            // If the menu is still null or empty, the banners are dropped and nothing is
            // published, so banners that arrive before the home config has filled dynamicMenu are
            // not kept.
            if (!list.isEmpty()) {
                for (FunctionGroup functionGroup : list) {
                    if ("banner".equals(functionGroup.getMenuType())) {
                        functionGroup.setList(bannerInfoList);
                    }
                }
                List<FunctionGroup> groups = Collections.unmodifiableList(list);
                liveData.setValue(groups);
            }
            return;
        }
        if ("Apps".equals(tabName)) {
            MutableLiveData liveData = viewModel.appsFunctions;
            ArrayList<FunctionGroup> list = new ArrayList<>(liveData.getValue() == null
                    ? new ArrayList<FunctionGroup>() : (Collection<FunctionGroup>) liveData.getValue());
            if (!list.isEmpty()) {
                for (FunctionGroup group : list) {
                    // Apps and Payment match on group id while Home matches on menu type, so every
                    // Home group typed banner receives the same list.
                    if ("appsBanner".equals(group.getGroupId())) {
                        group.setList(bannerInfoList);
                    }
                }
                List<FunctionGroup> groups = Collections.unmodifiableList(list);
                liveData.setValue(groups);
            }
            return;
        }
        if ("Payment".equals(tabName)) {
            MutableLiveData liveData = viewModel.lifeFunctions;
            ArrayList<FunctionGroup> list = new ArrayList<>(liveData.getValue() == null
                    ? new ArrayList<FunctionGroup>() : (Collection<FunctionGroup>) liveData.getValue());
            if (!list.isEmpty()) {
                for (FunctionGroup group : list) {
                    if ("lifeBanner".equals(group.getGroupId())) {
                        group.setList(bannerInfoList);
                    }
                }
                List<FunctionGroup> groups = Collections.unmodifiableList(list);
                liveData.setValue(groups);
            }
        }
    }

    @Override
    public final void onError(BaseException e) {

    }

    @Override
    public final void onComplete() {

    }
}
