/*
 * Backs the finance service page with two independent loads. loadMenu fetches the menu for a PIN
 * into menuResult, and load asks whether the customer is active with a funds lender and hands the
 * answer to ActiveStateCallback. Each load cancels its own earlier request before starting a new
 * one. onCleared cancels the menu, active-state and loan-limit repositories when they are set.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.FinanceServiceRepository;
import com.huawei.ethiopia.finance.loan.repository.QueryFinanceIsActiveRepository;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanLimitRepository;
import com.huawei.ethiopia.finance.resp.FinanceMenuListResp;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;

import java.util.List;

import app.resource.Resource;

import request.RequestCallback;

import app.finance.ui.FinanceUtils;
import app.loan.callback.ActiveStateCallback;

/**
 * 金融Service页面ViewModel - MVVM模式
 */
public class FinanceServiceViewModel extends ViewModel {
    // LiveData
    public final MutableLiveData<Resource<List<FinanceProductInfo>>> productsResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<FinanceMenuListResp>> menuResult = new MutableLiveData<>();
    /**
     * Starts at false rather than null, so the first observer sees false instead of no value.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    public FinanceServiceRepository serviceRepository;
    public QueryFinanceIsActiveRepository isActiveRepository;
    public QueryLoanLimitRepository loanLimitRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        if (serviceRepository != null) {
            serviceRepository.cancel();
        }
        if (isActiveRepository != null) {
            isActiveRepository.cancel();
        }
        if (loanLimitRepository != null) {
            loanLimitRepository.cancel();
        }
    }

    /**
     * 加载Menu数据
     */
    public final void loadMenu(String initiatorPin) {
        if (serviceRepository != null) {
            serviceRepository.cancel();
        }

        final MutableLiveData<Resource<FinanceMenuListResp>> menuData = this.menuResult;
        final Resource<FinanceMenuListResp> value = menuData.getValue();

        // Loading is shown only when no successful menu is held yet, so on a refresh the old menu
        // stays visible until the new answer arrives. For example, a first call sets loading, but
        // a second call after a success leaves the old menu in place.
        if (value == null || !value.isSuccess()) {
            menuData.setValue(Resource.loading());
        }

        serviceRepository = new FinanceServiceRepository(initiatorPin);
        serviceRepository.sendRequest(new RequestCallback() {
            @Override
            public void onLoading(Object response) {
            }

            @Override
            public void onSuccess(Object o) {
                FinanceMenuListResp resp = (FinanceMenuListResp) o;
                final FinanceServiceViewModel that = FinanceServiceViewModel.this;

                that.menuResult.setValue(Resource.success(resp));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(BaseException e) {
                // An error replaces even a previously successful menu, so a failed refresh leaves
                // menuResult in an error state.
                menuResult.setValue(Resource.error(e));
            }
        });
    }

    /**
     * Loads what the finance page shows for a funds lender: whether the customer is active there
     * and, once active, the loan limits and the saving balance (see ActiveStateCallback).
     */
    public final void load(String fundsLenderId) {
        if (isActiveRepository != null) {
            isActiveRepository.cancel();
        }
        // The endpoint path is fixed here. The repository adds initiatorMsisdn itself, and the
        // next line adds the lender ID.
        isActiveRepository = new QueryFinanceIsActiveRepository("v1/ethiopia/finance/queryActive");
        isActiveRepository.addParams("fundsLenderId", fundsLenderId);
        // The callback receives this view model together with the lender ID and
        // FinanceUtils.getAppName(), so the work that follows the active-state answer is carried
        // out in ActiveStateCallback.
        isActiveRepository.sendRequest(new ActiveStateCallback(this, fundsLenderId, FinanceUtils.getAppName()));
    }
}
