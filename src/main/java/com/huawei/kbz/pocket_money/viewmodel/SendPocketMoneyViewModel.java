/*
 * Exposes three public MutableLiveData holders, each wrapping a Resource, that other code sets and
 * observes: one for the result of sending pocket money, and two for pocket-money info, kept apart
 * so a first load and a refresh have separate holders.
 */
package com.huawei.kbz.pocket_money.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.SendPocketMoneyResp;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;

import app.resource.Resource;

public class SendPocketMoneyViewModel extends BaseViewModel {

    public final MutableLiveData<Resource<SendPocketMoneyResp>> sendResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<PocketMoneyInfoResp>> pocketMoneyInfo = new MutableLiveData<>();

    public final MutableLiveData<Resource<PocketMoneyInfoResp>> pocketMoneyInfoRefresh = new MutableLiveData<>();

}
