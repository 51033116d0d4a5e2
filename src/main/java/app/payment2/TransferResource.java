/*
 * NetworkBoundResource for the P2P transfer call: createCall sends the stored params through the
 * repository's ApiService, and saveCallResult posts the TransferResp into transferLiveData.
 * loadFromDb returns that same LiveData, so the cached side is an in-memory holder.
 */
package app.payment2;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import data.resource.NetworkBoundResource;

import java.util.Map;

public final class TransferResource extends NetworkBoundResource {
    public final PaymentRepository repository;
    public final Map params;

    public TransferResource(PaymentRepository paymentRepository, ArrayMap arrayMap) {
        super();
        this.repository = paymentRepository;
        this.params = arrayMap;
    }

    @Override // data.resource.NetworkBoundResource
    public final LiveData<Result2<TransferResp>> createCall() {
        return this.repository.service.p2pTransfer(this.params);
    }

    @Override // data.resource.NetworkBoundResource
    public final void saveCallResult(Object obj) {
        TransferResp transferResp = (TransferResp) obj;
        // postValue lets this run off the main thread; observers see the value once the main
        // thread delivers it.
        this.repository.transferLiveData.postValue(transferResp);
    }

    @Override // data.resource.NetworkBoundResource
    public final MutableLiveData loadFromDb() {
        return this.repository.transferLiveData;
    }
}
