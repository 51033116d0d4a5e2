package com.huawei.digitalpayment.fuel.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.http.BaseRepository;

/**
 * The fuel payment itself: its state (loading, then the answer fuel.payment.callback.FuelTransferObserver
 * posts) and the request still running, which a new PIN entry cancels.
 */
public class FuelPaymentViewModel extends BaseViewModel {

    public final MutableLiveData<Resource<TransferResp>> transferData = new MutableLiveData<>();

    public BaseRepository repository;
}
