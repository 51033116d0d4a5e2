package com.huawei.module_checkout.checkstand.common;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import java.util.HashMap;

import app.checkout2.CheckoutCallback;
import app.payment2.TransferResource;
import app.resource.Resource;
import payment.checkout.CheckoutRequest;
import payment.checkout.PaymentRepository;
import security.SecurityConfig;

/**
 * The common check stand: checks the caller's order out in its scene, pays it with the chosen
 * source and, once the PIN is given, transfers it.
 */
public class CommonCheckStandViewModel extends CheckStandViewModel {
    public final PaymentRepository requestHelper = new PaymentRepository();
    /** Pays the checked-out order (v1/p2pTransfer with its prepayId), as the bank transfer's check stand does. */
    public final app.payment2.PaymentRepository transferService = new app.payment2.PaymentRepository();

    /** The order's checkout as a request state (CheckoutCallback posts it). */
    public final MutableLiveData<Resource<CheckoutResp>> checkoutResult = new MutableLiveData<>();

    public final void checkout() {
        checkoutResult.setValue(Resource.loading());
        new CommonCheckoutRepository(scene, extras).sendRequest(new CheckoutCallback(this));
    }

    @Override
    public LiveData<Resource<CheckoutResp>> createPayRequest(FundsSourceInfoDisplay method) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tradeType", getTradeType());
        params.put("prepayId", prepayId);
        if (method != null) {
            params.put("accountType", method.getAccountType());
            params.put("fundsSource", method.getFundsSource());
        }
        return new CheckoutRequest(requestHelper, params).result;
    }

    @Override
    public LiveData<Resource<TransferResp>> requestTransfer(String pin) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("initiatorPin", SecurityConfig.encryptPin(pin));
        params.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        params.put("prepayId", prepayId);
        return new TransferResource(transferService, params).result;
    }

    /** The PIN the pay sheet asked for pays the order. */
    @Override
    public void applyIdentifyResult(String pin, boolean isRetry) {
        request(requestTransfer(pin), new BaseViewModel.SuperCallback<TransferResp>() {
            @Override
            public void onSuccess(TransferResp data) {
                super.onSuccess(data);
                transferResult.setValue(data);
            }
        });
    }
}
