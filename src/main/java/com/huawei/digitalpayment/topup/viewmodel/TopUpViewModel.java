package com.huawei.digitalpayment.topup.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.topup.sort.DataPackGroupOrderComparator;

import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;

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
}
