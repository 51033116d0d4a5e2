/*
 * Holds a contract result as LiveData wrapping a Resource of ContractResp for observers to read;
 * nothing in this class sets it.
 */
package com.huawei.ethiopia.finance.repayment.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.repayment.resp.ContractResp;

import app.resource.Resource;

public class FinanceRepaymentViewModel extends ViewModel {
    public final MutableLiveData<Resource<ContractResp>> contractResult = new MutableLiveData<>();
}
