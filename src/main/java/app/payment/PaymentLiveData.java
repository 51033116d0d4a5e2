/*
 * Shared state for the payment tasks. Each task posts its response into one of these LiveData and
 * reads back the same one, and all of them send requests through the ApiService held here.
 */
package app.payment;

import androidx.lifecycle.MutableLiveData;

import app.network2.ApiClient;
import app.network2.ApiService;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

public final class PaymentLiveData {
    public final MutableLiveData<ApplyQrCodeResp> applyQrCodeLiveData;

    public final MutableLiveData<BaseResp> baseRespLiveData;

    public final MutableLiveData<CheckoutResp> checkoutLiveData;

    public final ApiService repository;

    public PaymentLiveData() {
        // All three start with a null value until a response is posted.
        applyQrCodeLiveData = new MutableLiveData<>(null);
        baseRespLiveData = new MutableLiveData<>(null);
        checkoutLiveData = new MutableLiveData<>(null);
        repository = ApiClient.createApi();
    }
}
