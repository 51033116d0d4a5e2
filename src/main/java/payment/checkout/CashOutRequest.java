/*
 * Network-bound resource for one cash-out request. createCall sends the stored parameters through
 * the repository's ApiService. saveCallResult posts the TransferResp to the repository's
 * transferLiveData, and loadFromDb returns that same object, so every request on one repository
 * shares a single result holder.
 */
package payment.checkout;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import java.util.Map;

import data.resource.NetworkBoundResource;

public final class CashOutRequest extends NetworkBoundResource {
    public final Map params;
    public final PaymentRepository repository;

    public CashOutRequest(PaymentRepository repository, ArrayMap params) {
        this.repository = repository;
        // The map is kept by reference, not copied.
        this.params = params;
    }

    @Override
    public LiveData<Result2<TransferResp>> createCall() {
        return this.repository.client.cashOut(this.params);
    }

    @Override
    public void saveCallResult(Object rsp) {
        // Any response that is not a TransferResp throws ClassCastException.
        TransferResp transferResp = (TransferResp) rsp;
        // postValue delivers on the main thread later; when several values are posted before
        // delivery, observers see only the last one.
        this.repository.transferLiveData.postValue(transferResp);
    }

    @Override
    public MutableLiveData loadFromDb() {
        return this.repository.transferLiveData;
    }
}
