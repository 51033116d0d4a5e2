/*
 * Drives the checkout stand for a transfer to bank: createPayRequest builds the checkout call with
 * the chosen funds source, and requestTransfer submits the PIN-confirmed transfer. Each builds a
 * fresh ArrayMap and passes it, with the shared PaymentRepository, to a CheckoutResource or
 * TransferResource. It then returns that resource's result LiveData for the screen to observe.
 * Both send the inherited prepayId as it stands at call time.
 */
package com.huawei.bank.transfer.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import security.SecurityConfig;

import app.payment2.CheckoutResource;
import app.payment2.PaymentRepository;
import app.payment2.TransferResource;
import app.resource.Resource;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

public class TransferToBankPayViewModel extends CheckStandViewModel {
    public final PaymentRepository transferService;

    public TransferToBankPayViewModel() {
        new MutableLiveData<>();
        transferService = new PaymentRepository();
    }

    @Override
    public final LiveData<Resource<TransferResp>> requestTransfer(String realPayWd) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The PIN is encrypted before it enters the map, and the version of the pin key current at
        // that moment is sent with it.
        params.put("initiatorPin", SecurityConfig.encryptPin(realPayWd));
        params.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        params.put("prepayId", this.prepayId);
        PaymentRepository paymentRepository = this.transferService;
        return new TransferResource(paymentRepository, params).result;
    }

    @Override
    public final LiveData<Resource<CheckoutResp>> createPayRequest(FundsSourceInfoDisplay data) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("prepayId", this.prepayId);
        params.put("tradeType", null);
        // With no funds source given, accountType and fundsSource are left out, and only prepayId
        // and a null tradeType are sent.
        if (data != null) {
            params.put("accountType", data.getAccountType());
            params.put("fundsSource", data.getFundsSource());
        }
        PaymentRepository paymentRepository = this.transferService;
        return new CheckoutResource(paymentRepository, params).result;
    }
}
