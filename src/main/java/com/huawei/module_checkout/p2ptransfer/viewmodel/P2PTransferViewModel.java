package com.huawei.module_checkout.p2ptransfer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

/**
 * The amount step of sending money: the checkout the server answered for the transfer.
 */
public class P2PTransferViewModel extends BaseViewModel {
    public final MutableLiveData<CheckoutResp> checkoutResp = new MutableLiveData<>();

    public final void handleCheckoutResp(CheckoutResp resp) {
        checkoutResp.setValue(resp);
    }
}
