/*
 * Shared state for the vehicle tasks. Fetch posts to vehicleLiveData, insert to balanceLiveData,
 * update to orderLiveData and delete to checkoutLiveData, and each task reads back its own
 * LiveData.
 */
package app.payment;

import androidx.lifecycle.MutableLiveData;

import app.network2.ApiClient;
import app.network2.ApiService;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;

public final class VehicleLiveData {
    public final MutableLiveData<VehicleResp> vehicleLiveData;
    public final MutableLiveData<BaseResp> balanceLiveData;
    public final MutableLiveData<BaseResp> orderLiveData;
    public final MutableLiveData<BaseResp> checkoutLiveData;

    public final ApiService repository;

    /**
     * Each LiveData starts with a null value, and repository takes whatever ApiClient.createApi
     * returns.
     */
    public VehicleLiveData() {
        vehicleLiveData = new MutableLiveData<>(null);
        balanceLiveData = new MutableLiveData<>(null);
        orderLiveData = new MutableLiveData<>(null);
        checkoutLiveData = new MutableLiveData<>(null);
        repository = ApiClient.createApi();
    }
}
