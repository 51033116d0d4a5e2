package com.huawei.digitalpayment.fuel.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.payment.PaymentLiveData;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fuel payment QR codes: the applied codes and the one shown, the answers to status queries and
 * checkout (the fuel.payment.callback callbacks post them), and which codes are being queried.
 */
public class FuelPaymentQrCodeViewModel extends BaseViewModel {

    /** Codes whose status query runs, per payment scene (the query tag). */
    private static final Map<String, Set<String>> QUERY_TAGS = new HashMap<>();

    public final PaymentLiveData repository = new PaymentLiveData();

    public final MutableLiveData<FuelPaymentQrCodeEntity> currentQrCodeData = new MutableLiveData<>();

    public final MutableLiveData<BaseResp> qrCodeStatusData = new MutableLiveData<>();

    public final MutableLiveData<CheckoutResp> checkoutData = new MutableLiveData<>();

    public List<FuelPaymentQrCodeEntity> qrCodeEntities;

    /** The amount the codes are for; the amount pop-up opens with it. */
    public String amount;

    /** Codes of this screen whose status query runs. */
    public final Set<String> queryingCodes = new HashSet<>();

    public static void removeQueryingCode(FuelPaymentQrCodeViewModel viewModel, String codeId) {
        viewModel.queryingCodes.remove(codeId);
    }

    public static void removeQueryTag(String tag, String codeId) {
        Set<String> codes = QUERY_TAGS.get(tag);
        if (codes != null) {
            codes.remove(codeId);
        }
    }
}
