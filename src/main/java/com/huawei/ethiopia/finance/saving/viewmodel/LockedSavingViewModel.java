/*
 * Loads saving account products for one target account and publishes them as LiveData.
 * loadProducts posts a loading state, cancels any earlier query, and sends a new
 * QuerySavingAccountRepository request. Its callback publishes the whole response to
 * productResultLiveData and the product list to productListLiveData. onCleared cancels the last
 * query if one exists.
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
 * Locked saving account.
 */
public class LockedSavingViewModel extends ViewModel {
    /**
     * Receives loading, then either a success list that is never null or an error.
     */
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> productListLiveData = new MutableLiveData<>();
    /**
     * Receives only non-null responses and never a loading or error state, so it keeps its last
     * value when a later load fails or returns null.
     */
    public final MutableLiveData<Resource<FinanceProductListResp>> productResultLiveData = new MutableLiveData<>();

    public QuerySavingAccountRepository queryRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        if (queryRepository != null) {
            queryRepository.cancel();
        }
    }

    public final void loadProducts(String targetAccount, boolean timeSavingAccount) {
        productListLiveData.setValue(Resource.loading());
        // Cancelling before the field is replaced keeps the older request reachable for
        // cancellation.
        if (queryRepository != null) {
            queryRepository.cancel();
        }
        // The middle argument is fixed at true here, and timeSavingAccount is passed through
        // unchanged.
        queryRepository = new QuerySavingAccountRepository(targetAccount, true, timeSavingAccount);
        queryRepository.sendRequest(new RequestCallback<FinanceProductListResp>() {
            @Override
            public void onSuccess(FinanceProductListResp resp) {
                // A null response becomes an empty success list, and productResultLiveData is left
                // untouched in that case.
                if (resp == null) {
                    productListLiveData.setValue(Resource.success(Collections.emptyList()));
                    return;
                }

                productResultLiveData.setValue(Resource.success(resp));

                List<FinanceProductInfo> financeSavingProductList = resp.getProductList();
                // A null product list is also turned into an empty list, so observers can iterate
                // without a null check.
                productListLiveData.setValue(Resource.success(financeSavingProductList == null ? Collections.emptyList() : financeSavingProductList));
            }

            @Override
            public void onError(BaseException exception) {
                productListLiveData.setValue(Resource.error(exception));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onLoading(FinanceProductListResp resp) {

            }
        });
    }
}
