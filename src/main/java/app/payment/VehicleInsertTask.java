/*
 * Sends the insert-vehicle request with the stored params through VehicleLiveData's ApiService. It
 * posts the BaseResp reply into VehicleLiveData.balanceLiveData, which loadFromDb also returns.
 */
package app.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import data.resource.NetworkBoundResource;

import java.util.HashMap;
import java.util.Map;

public final class VehicleInsertTask extends NetworkBoundResource {
    /**
     * Creates the request.
     */
    @Override
    public LiveData<Result2<BaseResp>> createCall() {
        return viewData.repository.insertCarInformation((Map) params);
    }

    public final VehicleLiveData viewData;

    /**
     * The caller's map is kept as is, so entries added after construction still reach the request
     * if createCall runs later.
     */
    public final HashMap<String, Object> params;

    /**
     * Posts the response to the live data.
     */
    @Override
    public void saveCallResult(Object result) {
        // A result that is not a BaseResp throws ClassCastException before anything is posted.
        BaseResp resp = (BaseResp) result;
        viewData.balanceLiveData.postValue(resp);
    }

    public VehicleInsertTask(VehicleLiveData viewData, HashMap<String, Object> params) {
        this.viewData = viewData;
        this.params = params;
    }

    /**
     * Returns the live data that receives the response.
     */
    @Override
    public MutableLiveData loadFromDb() {
        return viewData.balanceLiveData;
    }
}
