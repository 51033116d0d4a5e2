/*
 * Runs the checkout request as a NetworkBoundResource. createCall sends the stored params through
 * the shared ApiService, and saveCallResult posts the CheckoutResp into
 * PaymentLiveData.checkoutLiveData. loadFromDb returns that same LiveData, so its observers see
 * each response.
 */
package app.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import data.resource.NetworkBoundResource;

import java.util.HashMap;
import java.util.Map;

public final class CheckoutTask extends NetworkBoundResource {
    /**
     * Creates the request.
     */
    @Override
    public LiveData<Result2<CheckoutResp>> createCall() {
        return viewData.repository.h5CheckoutLiveWithObjects(params);
    }

    public final PaymentLiveData viewData;

    /**
     * Holds the caller's HashMap itself rather than a copy, so later changes to it show up in the
     * request.
     */
    public final Map<String, Object> params;

    /**
     * Posts the response to the live data.
     */
    @Override
    public void saveCallResult(Object result) {
        CheckoutResp resp = (CheckoutResp) result;
        viewData.checkoutLiveData.postValue(resp);
    }

    public CheckoutTask(PaymentLiveData viewData, HashMap<String, Object> params) {
        this.viewData = viewData;
        this.params = params;
    }

    /**
     * Returns the live data that receives the response.
     */
    @Override
    public MutableLiveData loadFromDb() {
        return viewData.checkoutLiveData;
    }
}
