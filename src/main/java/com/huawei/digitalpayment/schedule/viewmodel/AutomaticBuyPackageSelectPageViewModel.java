/*
 * Holds the package picker's state. loadPackages sets packageLiveData to loading, then sends a
 * TopUpPageDataRepository request whose callback gets this view model. tabs holds the operator's
 * package tabs and groups holds the groups of the checked tab.
 */
package com.huawei.digitalpayment.schedule.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.schedule.repository.TopUpPageDataRepository;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TopUpResp;

import app.resource.Resource;
import app.schedule2.AutomaticBuyPackageSelectCallback;

import java.util.List;

/**
 * State of the package picker: the loaded page data, the package tabs of the operator and the
 * groups of the selected tab.
 */
public class AutomaticBuyPackageSelectPageViewModel extends ViewModel {

    public final MutableLiveData<Resource<TopUpResp>> packageLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<PackageTabsBean>> tabs = new MutableLiveData<>();

    public final MutableLiveData<List<DataPackGroupsBean>> groups = new MutableLiveData<>();

    public TopUpPageDataRepository repository;

    public final void loadPackages() {
        packageLiveData.setValue(Resource.loading());
        // The request is kept in a field so onCleared can cancel it. Each call replaces the field,
        // so only the latest request is the one cancelled.
        repository = new TopUpPageDataRepository();
        repository.sendRequest(new AutomaticBuyPackageSelectCallback(this));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (repository != null) {
            repository.cancel();
        }
    }
}
