/*
 * Shared state for payment requests: one API client created with the repository, plus a result
 * holder each for checkout and cash-out responses that CheckoutRequest and CashOutRequest post
 * into.
 */
package payment.checkout;

import androidx.lifecycle.MutableLiveData;

import app.network2.ApiClient;
import app.network2.ApiService;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

public final class PaymentRepository {

    public final ApiService client = ApiClient.createApi();
    /**
     * Passing null sets a null initial value, so an observer receives null before any response
     * arrives.
     */
    public final MutableLiveData<CheckoutResp> checkoutLiveData = new MutableLiveData<>(null);
    public final MutableLiveData<TransferResp> transferLiveData = new MutableLiveData<>(null);
}
