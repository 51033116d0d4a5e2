/*
 * Backs CreditPayContractsFragment with one LiveData for the contract list and one for
 * deactivation. It also keeps the repository of each call so that onCleared can cancel whatever is
 * still running.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.loan.repository.QueryCreditPayContractsRepository;
import com.huawei.ethiopia.finance.od.repository.DeactivateCreditRepository;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.resource.Resource;

public class FinanceCreditPayViewModel extends ViewModel {
    public final MutableLiveData<Resource<CreditPayContractsListResp>> contractsLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> deactivateLiveData = new MutableLiveData<>();

    public QueryCreditPayContractsRepository queryRepository;

    public DeactivateCreditRepository deactivateRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // The two requests are independent, so each is cancelled on its own null check; either may
        // never have started.
        if (queryRepository != null) {
            queryRepository.cancel();
        }
        if (deactivateRepository != null) {
            deactivateRepository.cancel();
        }
    }
}
