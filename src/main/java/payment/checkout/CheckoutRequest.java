/*
 * Network-bound resource for one H5 checkout request. createCall sends the stored parameters
 * through h5CheckoutLive. saveCallResult posts the CheckoutResp to the repository's
 * checkoutLiveData, and loadFromDb returns that same shared object, so observers of any request on
 * one repository see the latest result.
 */
package payment.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

import java.util.HashMap;
import java.util.Map;

import data.resource.NetworkBoundResource;

public final class CheckoutRequest extends NetworkBoundResource {
    public final Map params;
    public final PaymentRepository repository;

    public CheckoutRequest(PaymentRepository repository, HashMap params) {
        this.repository = repository;
        // The HashMap is kept by reference, not copied.
        this.params = params;
    }

    @Override
    public LiveData<Result2<CheckoutResp>> createCall() {
        return this.repository.client.h5CheckoutLive(this.params);
    }

    @Override
    public void saveCallResult(Object rsp) {
        // A response of any other type throws ClassCastException.
        CheckoutResp checkoutResp = (CheckoutResp) rsp;
        // postValue hands the value to the main thread asynchronously, and only the last of
        // several quick posts reaches observers.
        this.repository.checkoutLiveData.postValue(checkoutResp);
    }

    @Override
    public MutableLiveData loadFromDb() {
        return this.repository.checkoutLiveData;
    }
}
