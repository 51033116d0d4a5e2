/*
 * Holds the API service and one LiveData per payment call, each starting as null; CheckoutResource
 * and TransferResource post results into these and return them as cached data.
 */
package app.payment2;

import androidx.lifecycle.MutableLiveData;

import app.network2.ApiClient;
import app.network2.ApiService;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

public final class PaymentRepository {
    public final MutableLiveData<CheckoutResp> checkoutLiveData = new MutableLiveData<>(null);
    public final MutableLiveData<TransferResp> transferLiveData = new MutableLiveData<>(null);
    public final ApiService service = ApiClient.createApi();
}
