/*
 * Fetches QR codes for the amount held in the amount LiveData and publishes the outcome in
 * qrCodeResult. requestQrCodes first marks the result as loading, then passes a
 * DepositCashAgentCallback bound to this model to the repository request.
 */
package com.huawei.module_cash.deposit.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.Resource;

import cash.deposit.callback.DepositCashAgentCallback;

import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.module_cash.deposit.repository.DepositCashRepository;

public class DepositCashAgentViewModel extends ViewModel {

    public final MutableLiveData<Resource<GetQrCodeResp>> qrCodeResult = new MutableLiveData<>();

    public final MutableLiveData<String> amount = new MutableLiveData<String>();

    public void requestQrCodes(){
        // setValue must be called on the main thread, so requestQrCodes has to be called from it.
        qrCodeResult.setValue(Resource.loading(null));
        new DepositCashRepository(amount.getValue()).sendRequest(new DepositCashAgentCallback(this));
    }
}
