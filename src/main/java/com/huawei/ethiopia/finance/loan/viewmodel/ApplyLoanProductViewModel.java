/*
 * Holds the LiveData that an application screen observes for the loan pre-validation result and
 * the apply result, plus the two repositories behind those requests. The view model never assigns
 * the repository fields itself. onCleared cancels whichever of them are set, so a request still in
 * flight is cancelled when the view model is destroyed.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.loan.repository.ApplyLoanProductRepository;
import com.huawei.ethiopia.finance.loan.repository.LoanPreValidtionRepository;
import com.huawei.ethiopia.finance.resp.LoanTrialResp;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.resource.Resource;

public class ApplyLoanProductViewModel extends ViewModel {
    public final MutableLiveData<Resource<BaseResp>> applyResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<LoanTrialResp>> preValidationResult = new MutableLiveData<>();

    public ApplyLoanProductRepository applyRepository;
    public LoanPreValidtionRepository preValidationRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        if (applyRepository != null) {
            applyRepository.cancel();
        }
        if (preValidationRepository != null) {
            preValidationRepository.cancel();
        }
    }

}
