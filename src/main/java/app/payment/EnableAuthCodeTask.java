/*
 * Sends the enable-auth-code request with the stored params and routes the BaseResp reply into
 * PaymentLiveData.baseRespLiveData, which loadFromDb also returns. The request, the result and the
 * loaded value all go through that one shared PaymentLiveData.
 */
package app.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import data.resource.NetworkBoundResource;

import java.util.HashMap;
import java.util.Map;

public final class EnableAuthCodeTask extends NetworkBoundResource {
    /**
     * Creates the request.
     */
    @Override
    public LiveData<Result2<BaseResp>> createCall() {
        return viewData.repository.enableAuthCode((Map) params);
    }

    public final PaymentLiveData viewData;

    public final Map<String, Object> params;

    /**
     * Posts the response to the live data.
     */
    @Override
    public void saveCallResult(Object result) {
        // A result of any other type throws ClassCastException here, before anything is posted.
        BaseResp resp = (BaseResp) result;
        viewData.baseRespLiveData.postValue(resp);
    }

    public EnableAuthCodeTask(PaymentLiveData viewData, HashMap<String, Object> params) {
        this.viewData = viewData;
        this.params = params;
    }

    @Override
    public MutableLiveData loadFromDb() {
        return viewData.baseRespLiveData;
    }

}
