/*
 * Adapts the MSISDN query to NetworkBoundResource. createCall sends the request through the
 * holder's api with the stored params, saveCallResult posts the response into the caller's
 * MutableLiveData, and loadFromDb returns that same LiveData, so it is the only store.
 */
package login.customer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;

import com.huawei.digitalpayment.customer.login_module.logincheck.LoginCheckResp;

import data.resource.NetworkBoundResource;

import java.util.HashMap;
import java.util.Map;

public final class CustomerMsisdnLoader extends NetworkBoundResource<LoginCheckResp, LoginCheckResp> {
    public final CustomerApiHolder repository;
    public final MutableLiveData<LoginCheckResp> liveData;
    public final Map<String, String> params;

    public CustomerMsisdnLoader(CustomerApiHolder repository, final HashMap<String, String> params, MutableLiveData<LoginCheckResp> liveData) {
        this.repository = repository;
        this.params = params;
        this.liveData = liveData;
    }

    @Override
    public final LiveData<Result2<LoginCheckResp>> createCall() {
        return repository.api.queryCustomerMsisdn(params);
    }

    @Override
    public final void saveCallResult(LoginCheckResp resultType) {
        // postValue can be called off the main thread, and observers receive the value on the main
        // thread afterwards.
        liveData.postValue(resultType);
    }

    @Override
    public final MutableLiveData<LoginCheckResp> loadFromDb() {
        return liveData;
    }
}
