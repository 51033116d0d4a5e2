package com.huawei.requestmoney.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;
import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.requestmoney.bean.RequestMoneyResp;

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
}
