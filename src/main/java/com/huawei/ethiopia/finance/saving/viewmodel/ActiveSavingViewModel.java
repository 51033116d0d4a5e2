/*
 * Holds state for activating a saving product: one LiveData for the list of products that can be
 * activated and one for the subscribe result. It also holds the two repositories whose requests
 * feed them. Nothing in this class assigns those public fields, so they stay null until a caller
 * sets them.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.repository.ActiveSavingProductRepository;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingActivatableProductRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

import app.resource.Resource;

/**
 * Activate a savings account.
 */
public class ActiveSavingViewModel extends ViewModel {

    public QuerySavingActivatableProductRepository queryRepository;
    public ActiveSavingProductRepository activeRepository;

    public final MutableLiveData<Resource<List<SavingActivatableProduct>>> activatableProductsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> subscribeResultLiveData = new MutableLiveData<>();

    /**
     * Cancels whichever of the two requests were created. A null field means that request was
     * never made, so it is skipped.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        if (queryRepository != null) {
            queryRepository.cancel();
        }
        if (activeRepository != null) {
            activeRepository.cancel();
        }
    }
}
