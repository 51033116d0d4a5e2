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

import app.requestmoney.callback.RequestMoneyQueryCallback;
import app.requestmoney.callback.SecondBaseRespCallback;
import app.requestmoney.callback.SimpleBaseRespCallback;
import app.requestmoney.callback.ThirdBaseRespCallback;
import com.huawei.requestmoney.repository.AddRelateIdentityRepository;
import com.huawei.requestmoney.repository.QueryRequestMoneyDetailRepository;
import com.huawei.requestmoney.repository.QueryRequestMoneyListRepository;
import com.huawei.requestmoney.repository.UpdateRequestMoneyStatusRepository;

import java.util.HashMap;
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

    /**
     * One page of the requests of a type ("sent" or "received"); the page lands in
     * requestMoneyResult.
     */
    public void queryRequests(String requestType, String pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", requestType);
        params.put("pageNum", pageNum);
        requestMoneyResult.setValue(Resource.loading());
        new QueryRequestMoneyListRepository(params).sendRequest(new RequestMoneyQueryCallback(this));
    }

    /**
     * One request order; it lands in requestMoneyResult.
     */
    public void queryDetail(String requestMoneyOrderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestMoneyOrderId", requestMoneyOrderId);
        requestMoneyResult.setValue(Resource.loading());
        new QueryRequestMoneyDetailRepository(params).sendRequest(new RequestMoneyQueryCallback(this));
    }

    /**
     * Adds a requester to the blocked or favourite list (relateType BLACK or FAVOR); the outcome
     * lands in secondBaseResult.
     */
    public void block(Map<String, ?> params) {
        secondBaseResult.setValue(Resource.loading());
        new AddRelateIdentityRepository(params).sendRequest(new SecondBaseRespCallback(this));
    }

    /**
     * Cancels or rejects an order ("cancel", "rejected"); the outcome lands in thirdBaseResult.
     */
    public void updateOrderStatus(String requestMoneyOrderId, String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestMoneyOrderId", requestMoneyOrderId);
        params.put("status", status);
        thirdBaseResult.setValue(Resource.loading());
        new UpdateRequestMoneyStatusRepository(params).sendRequest(new ThirdBaseRespCallback(this));
    }
}
