/*
 * Holds a single LiveData carrying the advanced-repayment answer for a contract, as a Resource
 * that can wrap loading, success or error.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.resp.AdvancedRepayResp;

import app.resource.Resource;

public class ContractDetailViewModel extends ViewModel {
    public final MutableLiveData<Resource<AdvancedRepayResp>> advancedRepayResult = new MutableLiveData<>();
}
