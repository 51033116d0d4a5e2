package com.huawei.module_checkout.htmlpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

import java.util.HashMap;

import app.resource.Resource;
import payment.checkout.CheckoutRequest;
import payment.checkout.PaymentRepository;

/**
 * An H5 page's order (its prepay id, trade type, app and merchant): confirming it asks for its
 * checkout, whose answer lands in checkoutResult.
 */
public class H5PayViewModel extends BaseViewModel {
    public final PaymentRepository repository = new PaymentRepository();

    public final MutableLiveData<Resource<CheckoutResp>> checkoutResult = new MutableLiveData<>();

    public String prepayId;
    public String tradeType;
    public String appId;
    public String merchCode;

    /**
     * Checks the order out; the account type and funds source go with it when given.
     */
    public final void confirmPay(String accountType, String fundsSource) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tradeType", tradeType);
        params.put("prepayId", prepayId);
        params.put("appId", appId);
        params.put("merchCode", merchCode);
        if (accountType != null) {
            params.put("accountType", accountType);
        }
        if (fundsSource != null) {
            params.put("fundsSource", fundsSource);
        }
        checkoutResult.setValue(Resource.loading());
        request(new CheckoutRequest(repository, params).result, new SuperCallback<CheckoutResp>() {
            @Override
            public void onSuccess(CheckoutResp resp) {
                checkoutResult.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                checkoutResult.setValue(Resource.error(e));
            }
        });
    }
}
