package com.huawei.module_checkout.inapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

import java.util.HashMap;

import app.resource.Resource;
import payment.checkout.CheckoutRequest;
import payment.checkout.PaymentRepository;

/**
 * An order another app placed (its prepay id and trade type): checked out for paying; the
 * checkout lands in checkoutResp.
 */
public class InAppPayViewModel extends BaseViewModel {
    public final PaymentRepository repository = new PaymentRepository();

    public final MutableLiveData<CheckoutResp> checkoutResp = new MutableLiveData<>();

    public String prepayId;

    public String tradeType;

    /** The checkout of the order, with the pay source when one is chosen. */
    @SuppressWarnings("unchecked")
    public final LiveData<Resource<CheckoutResp>> createPayRequest(String accountType, String fundsSource) {
        HashMap<String, String> params = new HashMap<>();
        params.put("prepayId", prepayId);
        params.put("tradeType", tradeType);
        if (fundsSource != null) {
            params.put("accountType", accountType);
            params.put("fundsSource", fundsSource);
        }
        return new CheckoutRequest(repository, params).result;
    }
}
