/*
 * NetworkBoundResource for the H5 checkout call: createCall sends the stored params through the
 * repository's ApiService, and saveCallResult posts the CheckoutResp into checkoutLiveData.
 * loadFromDb returns that same LiveData, so the cached side is an in-memory holder.
 */
package app.payment2;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

import data.resource.NetworkBoundResource;

import java.util.Map;

public final class CheckoutResource extends NetworkBoundResource {
    public final PaymentRepository repository;
    public final Map params;

    public CheckoutResource(PaymentRepository paymentRepository, ArrayMap arrayMap) {
        super();
        this.repository = paymentRepository;
        this.params = arrayMap;
    }

    @Override // data.resource.NetworkBoundResource
    public final LiveData<Result2<CheckoutResp>> createCall() {
        return this.repository.service.h5CheckoutLive(this.params);
    }

    @Override // data.resource.NetworkBoundResource
    public final void saveCallResult(Object obj) {
        CheckoutResp checkoutResp = (CheckoutResp) obj;
        // postValue lets this run off the main thread; observers see the value once the main
        // thread delivers it.
        this.repository.checkoutLiveData.postValue(checkoutResp);
    }

    @Override // data.resource.NetworkBoundResource
    public final MutableLiveData loadFromDb() {
        return this.repository.checkoutLiveData;
    }
}
