package app.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;
import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;
import data.resource.NetworkBoundResource;

/**
 * Loads vehicle information; the response goes to vehicleLiveData, the same live data loadFromDb
 * returns.
 */
public final class VehicleFetchTask extends NetworkBoundResource {
    /**
     * Creates the request.
     */
    @Override
    public LiveData<Result2<VehicleResp>> createCall() {
        return viewData.repository.queryCarInformationById();
    }

    public final VehicleLiveData viewData;

    /**
     * Posts the response to the live data.
     *
     * @param result The response.
     */
    @Override
    public void saveCallResult(Object result) {
        // postValue lets this run off the main thread; quick successive posts may deliver only the
        // last.
        VehicleResp resp = (VehicleResp) result;
        viewData.vehicleLiveData.postValue(resp);
    }

    public VehicleFetchTask(VehicleLiveData viewData) {
        this.viewData = viewData;
    }

    /**
     * Returns the live data that receives the response.
     */
    @Override
    public MutableLiveData loadFromDb() {
        return viewData.vehicleLiveData;
    }
}
