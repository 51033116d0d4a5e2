package com.huawei.requestmoney.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;
import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.requestmoney.bean.RequestMoneyResp;

import com.huawei.requestmoney.repository.RemoveRelateIdentityRepository;
import com.huawei.requestmoney.repository.UpdateBlockAllRepository;

import java.util.Map;

import app.requestmoney.callback.SimpleBaseRespCallback;
import app.resource.Resource;

/**
 * Results of the request-money calls, one stream per call (the app.requestmoney.callback
 * callbacks fill them).
 */
public class RequestMoneyViewModel extends ViewModel {

    public final MutableLiveData<Resource<CreateRequestMoneyResp>> createRequestMoneyResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<BlackOrFavResp>> blackOrFavResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<MerchantInfoResp>> merchantInfoResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<RequestMoneyResp>> requestMoneyResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> baseResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> secondBaseResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> thirdBaseResult = new MutableLiveData<>();

    /**
     * Removes a favourite or unblocks a requester; the outcome lands in baseResult.
     */
    public void removeRelation(Map<String, ?> params) {
        baseResult.setValue(Resource.loading());
        new RemoveRelateIdentityRepository(params).sendRequest(new SimpleBaseRespCallback(this));
    }

    /**
     * Sends the block-all setting; the outcome lands in baseResult.
     */
    public void submit(Map<String, ?> params) {
        baseResult.setValue(Resource.loading());
        new UpdateBlockAllRepository(params).sendRequest(new SimpleBaseRespCallback(this));
    }
}
