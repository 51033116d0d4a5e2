/*
 * Holds the contract-detail result in a LiveData and keeps the repository that fetches it, so that
 * a pending request is cancelled when the view model is cleared.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.od.repository.QueryOdContractDetailRepository;
import com.huawei.ethiopia.finance.resp.CreditContractsInfo;

import app.resource.Resource;

public class CreditPayContractDetailViewModel extends ViewModel {
    public final MutableLiveData<Resource<CreditContractsInfo>> detailLiveData = new MutableLiveData<>();

    public QueryOdContractDetailRepository detailRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // detailRepository is set by callers only once a query starts, so it may still be null
        // here.
        if (detailRepository != null) {
            detailRepository.cancel();
        }
    }
}
