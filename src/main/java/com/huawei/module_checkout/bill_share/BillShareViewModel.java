package com.huawei.module_checkout.bill_share;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.http.BaseRepository;

import app.resource.Resource;

/**
 * The bill-share checkout request: requestState reports it going out, checkoutLiveData its answer.
 */
public class BillShareViewModel extends ViewModel {
    public final MutableLiveData<Resource<CheckoutResp>> requestState = new MutableLiveData<>();

    public final MutableLiveData<Resource<CheckoutResp>> checkoutLiveData = new MutableLiveData<>();

    /** The running checkout request, kept while it runs. */
    public BaseRepository<?, ?> repository;
}
