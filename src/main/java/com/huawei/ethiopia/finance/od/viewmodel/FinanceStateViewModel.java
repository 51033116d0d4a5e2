/*
 * Holds the active-state query for one finance service. refresh cancels any request still held,
 * posts loading, then sends a new query keyed by product type and funds lender, and its callback
 * posts success or error to the same LiveData. Only the latest request is kept in repository, and
 * onCleared cancels it when the view model is cleared.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.QueryFinanceIsActiveRepository;
import com.huawei.ethiopia.finance.resp.ActiveState;

import app.resource.Resource;
import request.RequestCallback;

/**
 * Whether one finance service of a funds lender is active for the customer; a service page
 * refreshes it when shown and after an activation.
 */
public class FinanceStateViewModel extends ViewModel {
    public final MutableLiveData<Resource<ActiveState>> stateLiveData = new MutableLiveData<>();
    public QueryFinanceIsActiveRepository repository;

    /**
     * menuId is the service ("finance_loan", "finance_saving", "finance_overdraft").
     */
    public final void refresh(String menuId, String fundsLenderId) {
        // The earlier request is cancelled before it is replaced, since both would post to the
        // same LiveData.
        if (repository != null) {
            repository.cancel();
        }
        stateLiveData.setValue(Resource.loading());
        repository = new QueryFinanceIsActiveRepository("v1/ethiopia/finance/queryActive");
        repository.addParams("productType", menuId);
        repository.addParams("fundsLenderId", fundsLenderId);
        repository.sendRequest(new RequestCallback<ActiveState>() {
            // Loading and completion need nothing here, because loading was already posted before
            // the request was sent.
            @Override
            public void onLoading(ActiveState data) {
            }

            @Override
            public void onSuccess(ActiveState data) {
                stateLiveData.setValue(Resource.success(data));
            }

            @Override
            public void onError(BaseException e) {
                stateLiveData.setValue(Resource.error(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (repository != null) {
            repository.cancel();
        }
    }
}
