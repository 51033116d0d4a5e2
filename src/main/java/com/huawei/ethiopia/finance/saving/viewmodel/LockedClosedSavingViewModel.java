/*
 * Loads a customer's closed locked saving accounts for one screen and publishes them through a
 * single LiveData as loading, then success or error. Each load starts a new
 * QuerySavingAccountRepository and keeps it, so clearing the view model can cancel it. The
 * repository answers on the main thread, which setValue requires.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;

import java.util.Collections;
import java.util.List;

import app.resource.Resource;

import request.RequestCallback;

/**
 * The closed locked (time) saving accounts at a funds lender.
 */
public class LockedClosedSavingViewModel extends ViewModel {
    /**
     * A success always carries a list: it is empty when the answer or its product list is null, so
     * observers need no null check.
     */
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> closedAccountsLiveData = new MutableLiveData<>();

    public QuerySavingAccountRepository queryRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancelling makes the repository drop callbacks still queued for the main thread, so no
        // value is set after the screen is gone. A view model cleared before any load has nothing
        // to cancel.
        if (queryRepository != null) {
            queryRepository.cancel();
        }
    }

    /**
     * Queries the locked accounts under accountKey as LockedSavingViewModel does (the second
     * argument always true); timeSavingAccount false (the closed list) asks for the closed ones.
     */
    public final void load(String accountKey, boolean timeSavingAccount) {
        closedAccountsLiveData.setValue(Resource.loading());
        queryRepository = new QuerySavingAccountRepository(accountKey, true, timeSavingAccount);
        queryRepository.sendRequest(new RequestCallback<FinanceProductListResp>() {
            @Override
            public void onSuccess(FinanceProductListResp resp) {
                List<FinanceProductInfo> list = resp == null ? null : resp.getProductList();
                closedAccountsLiveData.setValue(Resource.success(list == null ? Collections.emptyList() : list));
            }

            @Override
            public void onError(BaseException e) {
                closedAccountsLiveData.setValue(Resource.error(e));
            }

            @Override
            public void onComplete() {
            }

            // No cached data is shown: this repository keeps the default of no cache, so the
            // loading state lasts until the final answer arrives.
            @Override
            public void onLoading(FinanceProductListResp resp) {
            }
        });
    }
}
