/*
 * Network-bound resource that sends an H5 checkout with the stored parameters through the
 * CheckoutRepository client. saveCallResult posts the CheckoutResp into the repository's
 * checkoutLiveData, and loadFromDb returns that same object, so all requests on one repository
 * share the latest result.
 */
package payment.checkout.alt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

import java.util.HashMap;
import java.util.Map;

import data.resource.NetworkBoundResource;

public final class CheckoutRetryRequest extends NetworkBoundResource {
    public final Map params;
    public final CheckoutRepository repository;

    public CheckoutRetryRequest(CheckoutRepository repository, HashMap params) {
        this.repository = repository;
        // The map is kept by reference, not copied.
        this.params = params;
    }

    @Override
    public LiveData<Result2<CheckoutResp>> createCall() {
        return this.repository.client.h5CheckoutLive(this.params);
    }

    @Override
    public void saveCallResult(Object rsp) {
        // Any response that is not a CheckoutResp throws ClassCastException.
        CheckoutResp checkoutResp = (CheckoutResp) rsp;
        // postValue delivers on the main thread asynchronously; if values are posted in quick
        // succession, observers may see only the last.
        this.repository.checkoutLiveData.postValue(checkoutResp);
    }

    @Override
    public MutableLiveData loadFromDb() {
        return this.repository.checkoutLiveData;
    }
}
