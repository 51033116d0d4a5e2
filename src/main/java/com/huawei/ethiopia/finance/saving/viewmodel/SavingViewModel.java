/*
 * Holds state for the saving screen: LiveData for activatable products, finance products, account
 * products and a deactivate result, plus the query and deactivate repositories. No loading logic
 * lives here, and onCleared only cancels whichever repository fields are set.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.repository.DeactivateSavingProductRepository;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

import app.resource.Resource;

public class SavingViewModel extends ViewModel {

    public QuerySavingAccountRepository queryRepository;
    public DeactivateSavingProductRepository deactivateRepository;

    public final MutableLiveData<Resource<List<SavingActivatableProduct>>> activatableProductsLiveData = new MutableLiveData<>();
    /**
     * financeProductsLiveData and accountProductsLiveData share the type List of
     * FinanceProductInfo, so observers must choose the field by name, not by type.
     */
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> financeProductsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> accountProductsLiveData = new MutableLiveData<>();
    /**
     * Carries the outcome of a deactivate request as a BaseResp wrapped in a Resource.
     */
    public final MutableLiveData<Resource<BaseResp>> deactivateResultLiveData = new MutableLiveData<>();

    @Override
    public final void onCleared() {
        // Cancels the query request before the deactivate request; a null field means that request
        // was never created.
        super.onCleared();
        if (queryRepository != null) {
            queryRepository.cancel();
        }
        if (deactivateRepository != null) {
            deactivateRepository.cancel();
        }
    }
}
