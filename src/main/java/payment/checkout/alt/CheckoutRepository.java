/*
 * Holds one API client and one checkout result holder, starting at a null value, shared by the
 * CheckoutRetryRequest objects built on it.
 */
package payment.checkout.alt;

import androidx.lifecycle.MutableLiveData;

import app.network2.ApiClient;
import app.network2.ApiService;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

public final class CheckoutRepository {

    public final ApiService client = ApiClient.createApi();
    public final MutableLiveData<CheckoutResp> checkoutLiveData = new MutableLiveData<>(null);
}
