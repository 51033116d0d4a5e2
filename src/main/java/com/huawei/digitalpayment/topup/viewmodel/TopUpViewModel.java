package com.huawei.digitalpayment.topup.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.topup.sort.DataPackGroupOrderComparator;
import app.topup.sort.TopUpPricesOrderComparator;

import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.bean.TopUpPricesBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The top-up page: its data (operators, prices, package tabs), the package tabs shown and the
 * package groups of the chosen tab, in their order. The screens create the two list LiveData they
 * observe.
 */
public class TopUpViewModel extends ViewModel {

    public final MutableLiveData<TopUpBean> topUpBean = new MutableLiveData<>();

    /** The operators of the loaded page data. */
    public final LiveData<List<TopUpBean.OperatorsBean>> operators =
            Transformations.map(topUpBean, bean -> bean == null ? null : bean.getOperators());

    /** The airtime prices of the chosen operator, in their order. */
    public final MutableLiveData<List<TopUpPricesBean>> priceListLive = new MutableLiveData<>();

    public MutableLiveData<List<PackageTabsBean>> tabListLive;

    public MutableLiveData<List<DataPackGroupsBean>> groupListLive;

    /** Shows the package groups of a tab, sorted by their order. A null list shows nothing new. */
    public void updatePackageGroups(List<DataPackGroupsBean> packageGroups) {
        if (groupListLive == null) {
            groupListLive = new MutableLiveData<>();
        }
        if (packageGroups == null) {
            groupListLive.setValue(null);
            return;
        }
        List<DataPackGroupsBean> groups = new ArrayList<>(packageGroups);
        Collections.sort(groups, new DataPackGroupOrderComparator());
        groupListLive.setValue(groups);
    }

    /** Shows an operator's airtime prices sorted by their order; none gives an empty list. */
    public void updatePrices(List<TopUpPricesBean> prices) {
        List<TopUpPricesBean> sorted = prices == null ? new ArrayList<>() : new ArrayList<>(prices);
        Collections.sort(sorted, new TopUpPricesOrderComparator());
        priceListLive.setValue(sorted);
    }
}
