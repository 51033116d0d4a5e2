/*
 * Holds the deactivation result in a LiveData and keeps the repository that sends it, so that
 * onCleared can cancel a pending request.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.od.repository.DeactivateCreditRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.resource.Resource;

public class DeactivateCreditViewModel extends ViewModel {
    public final MutableLiveData<Resource<BaseResp>> liveData = new MutableLiveData<>();

    public DeactivateCreditRepository repository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // The repository is null if no deactivation was ever started.
        if (repository != null) {
            repository.cancel();
        }
    }
}
