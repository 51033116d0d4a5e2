package com.huawei.digitalpayment.schedule.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.schedule.resp.BillerItem;

import app.resource.Resource;

import java.util.List;

/**
 * State of the create-schedule form: the billers to pick from (null when loading them failed) and
 * the result of creating the schedule.
 */
public class CreateAutomaticPaymentViewModel extends ViewModel {

    public final MutableLiveData<List<BillerItem>> billerItemsLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> resultLiveData = new MutableLiveData<>();
}
