/*
 * Exposes one LiveData, applyResult, which carries a Resource-wrapped BaseResp for the outcome of
 * applying for a deposit voucher.
 */
package com.huawei.module_cash.deposit.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.Resource;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class ApplyDepositVoucherViewModel extends ViewModel {

    public final MutableLiveData<Resource<BaseResp>> applyResult = new MutableLiveData<>();

}
