/*
 * Supplies the checkout and PIN-confirmed payment calls for a cash-in to merchant, built on
 * CheckStandViewModel. createPayRequest sends tradeType, the inherited prepayId and any chosen
 * funds source through CheckoutRequest. requestTransfer sends the encrypted PIN, its key version
 * and the same prepayId through CashOutRequest. Both calls share one PaymentRepository and return
 * the request's LiveData for the caller to observe.
 */
package com.huawei.module_cash.paymoney;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;

import security.SecurityConfig;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import java.util.HashMap;

import payment.checkout.CheckoutRequest;
import payment.checkout.PaymentRepository;
import payment.checkout.CashOutRequest;

public class Cashin2MerchantViewModel extends CheckStandViewModel {

   public final PaymentRepository requestHelper = new PaymentRepository();

   public final MutableLiveData<String> message = new MutableLiveData<>();

   public String tradeType;

    @Override
    public LiveData<Resource<CheckoutResp>> createPayRequest(FundsSourceInfoDisplay fundsSourceInfoDisplay) {
        HashMap<String, String> params = new HashMap<>();
        // tradeType is public and is never set in this class, so it must be assigned before this
        // call or the map carries null.
        params.put("tradeType", tradeType);
        params.put("prepayId", this.prepayId);
        // When no funds source is chosen, accountType and fundsSource are left out of the request
        // entirely.
        if(fundsSourceInfoDisplay != null){
            params.put("accountType", fundsSourceInfoDisplay.getAccountType());
            params.put("fundsSource", fundsSourceInfoDisplay.getFundsSource());
        }
        return new CheckoutRequest(requestHelper, params).result;
    }

    @Override
    public LiveData<Resource<TransferResp>> requestTransfer(String s) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("initiatorPin", SecurityConfig.encryptPin(s));
        params.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        params.put("prepayId", prepayId);
        return new CashOutRequest(requestHelper, params).result;
    }
}
