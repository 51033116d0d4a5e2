package com.huawei.digitalpayment.customer.homev6.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.GroupReceivePocketMoneyResp;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.digitalpayment.customer.homev6.repository.HomeBasicConfigRepository;
import com.huawei.digitalpayment.customer.homev6.repository.PocketMoneyRepository;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.home3.FunctionGroupBannerCallback;
import app.resource.Resource;
import home.HomeBannerCallback;
import home.HomeFunctionLists;

/**
 * The home tabs' shared state: one instance for the app (HomeSessionListener drops it on logout).
 * HomeConfigCallback publishes the config sections, UserBeanCallback the user.
 */
public class HomeViewModel extends ViewModel {
    public static HomeViewModel instance;

    /** Bottom navigation: one tab per entry. */
    public final MutableLiveData<List<HomeFunction>> navigation = new MutableLiveData<>();
    public final MutableLiveData<List<HomeFunction>> topFunctions = new MutableLiveData<>();
    /** The home tab's groups. */
    public final MutableLiveData<List<FunctionGroup>> dynamicMenu = new MutableLiveData<>();
    /** The payment tab's groups. */
    public final MutableLiveData<List<FunctionGroup>> lifeFunctions = new MutableLiveData<>();
    public final MutableLiveData<List<FunctionGroup>> appsFunctions = new MutableLiveData<>();
    public final MutableLiveData<List<FunctionGroup>> myFunctions = new MutableLiveData<>();
    public final MutableLiveData<Map<String, HomeFunction>> functionDefine = new MutableLiveData<>();
    public final MutableLiveData<UserBean> userBean = new MutableLiveData<>();
    public final MutableLiveData<BaseException> loadError = new MutableLiveData<>();
    /** Index of the tab to show. */
    public final MutableLiveData<Integer> tabEvents = new MutableLiveData<>();
    public final MutableLiveData<Resource<GroupReceivePocketMoneyResp>> pocketMoneyResult = new MutableLiveData<>();

    /** The last pocket-money answer, applied again when a config arrives after it. */
    public GroupReceivePocketMoneyResp pocketMoneyResp;
    public PocketMoneyRepository pocketMoneyRepository;
    public HomeBasicConfigRepository basicConfigRepository;

    /** One reusable banner list per tab. */
    public final HomeFunctionLists bannerLists = new HomeFunctionLists();

    public static synchronized HomeViewModel getInstance() {
        if (instance == null) {
            instance = new HomeViewModel();
        }
        return instance;
    }

    public static <T> List<T> toUnmodifiableList(List<T> list) {
        return list == null ? null : Collections.unmodifiableList(list);
    }

    /**
     * Adds a config section's groups to result; a missing section adds none.
     */
    public final void fillFunctions(List<FunctionGroup> result, List<FunctionGroup> groups) {
        if (groups != null) {
            result.addAll(groups);
        }
    }

    /**
     * Requests the banners of a tab ("Home", "Apps" or "Payment") and puts them into its banner
     * group.
     */
    public final void loadFunctions(String tab) {
        new BannerRepository(tab).sendRequest(new HomeBannerCallback(bannerLists, tab, new FunctionGroupBannerCallback(this, tab)));
    }

    /**
     * Shows the number of group pocket monies to receive as the marker of the pocket-money entries.
     */
    @SafeVarargs
    public static void applyPocketMoney(GroupReceivePocketMoneyResp resp, List<FunctionGroup>... groupLists) {
        if (resp == null) {
            return;
        }
        String marker = resp.getReceiveNum() > 0 ? Integer.toString(resp.getReceiveNum()) : null;
        for (List<FunctionGroup> groups : groupLists) {
            if (groups == null) {
                continue;
            }
            for (FunctionGroup group : groups) {
                if (group == null || group.getList() == null) {
                    continue;
                }
                for (HomeFunction function : group.getList()) {
                    if ("pocketMoney".equals(function.getFuncId())) {
                        function.setMarker(marker);
                    }
                }
            }
        }
    }
}
