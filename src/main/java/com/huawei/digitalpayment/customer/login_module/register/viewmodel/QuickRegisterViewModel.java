/*
 * Holds the quick-registration screen's OTP and KYC results as observable LiveData, and keeps the
 * current OTP repository so its request can be cancelled when the ViewModel is cleared.
 */
package com.huawei.digitalpayment.customer.login_module.register.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.httplib.response.QuickRegisterResp;
import com.huawei.digitalpayment.customer.login_module.register.repository.QuickRegisterRepository;

import app.resource.Resource;

public class QuickRegisterViewModel extends BaseViewModel {

    public final MutableLiveData<Resource<QuickRegisterResp>> otpResultLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<QetCustomerKycFromCrmResp>> kycResultLiveData = new MutableLiveData<>();

    public QuickRegisterRepository repository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // The field starts out null and is only set when a request is made, so clearing before any
        // request skips the cancel.
        if (repository != null) {
            repository.cancel();
        }
    }
}
