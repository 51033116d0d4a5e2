/*
 * Holds the Chapa cash-in result as a Resource-wrapped ChapaResp, which the activity both observes
 * and updates.
 */
package com.huawei.module_cash.chapa.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.Resource;

import com.huawei.digitalpayment.customer.httplib.response.ChapaResp;

public class CashInViaChapaViewModel extends ViewModel {

    public final MutableLiveData<Resource<ChapaResp>> resultLiveData = new MutableLiveData<>();
}
