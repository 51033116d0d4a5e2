/*
 * ViewModel exposing two LiveData results, one for applying a Visa PAN and one for querying it.
 * Each starts empty and holds a Resource wrapper around its response type.
 */
package com.huawei.digitalpayment.customer.homev6.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.digitalpayment.customer.homev6.model.QueryVisaResp;

import app.resource.Resource;

public class VisaPanViewModel extends ViewModel {
    public final MutableLiveData<Resource<ApplyVisaPanResp>> applyVisaResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<QueryVisaResp>> queryVisaResult = new MutableLiveData<>();
}
