/*
 * Holds the LiveData for a loan repayment result and the repository that sends it. onCleared
 * cancels that request if one has been stored, since the view model never creates it itself.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.loan.repository.RepayLoanRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.resource.Resource;

/**
 * 贷款还款ViewModel - MVVM模式
 */
public class FinanceLoanRepayViewModel extends ViewModel {
    public final MutableLiveData<Resource<BaseResp>> repayResult = new MutableLiveData<>();
    public RepayLoanRepository repayRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        if (repayRepository != null) {
            repayRepository.cancel();
        }
    }

}
