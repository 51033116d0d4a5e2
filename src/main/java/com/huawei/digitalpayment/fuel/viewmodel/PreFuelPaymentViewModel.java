package com.huawei.digitalpayment.fuel.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.http.BaseRepository;

/**
 * The fuel payment checkout: its state (loading, then the answer fuel.payment.callback.PreFuelCheckoutObserver
 * posts) and the request still running, which a new one cancels.
 */
public class PreFuelPaymentViewModel extends BaseViewModel {

    public final MutableLiveData<Resource<CheckoutResp>> checkoutResult = new MutableLiveData<>();

    public BaseRepository repository;
}
