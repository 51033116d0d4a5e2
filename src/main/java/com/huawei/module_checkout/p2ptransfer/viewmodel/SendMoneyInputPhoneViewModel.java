package com.huawei.module_checkout.p2ptransfer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.baselib.mvvm.data.Status;
import com.huawei.digitalpayment.customer.httplib.response.RecentTransfersResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import java.util.List;

import app.resource.Resource;
import checkout.transfer.repository.SendMoneyRepository;

/**
 * The send-money number screen: the recent transfers (and whether their query runs), the
 * transfer records, and the answer of the number check. The callbacks of checkout.transfer.callback
 * fill them.
 */
public class SendMoneyInputPhoneViewModel extends BaseViewModel {
    public final SendMoneyRepository repository = new SendMoneyRepository();
    public final MutableLiveData<RecentTransfersResp> recentTransfers = new MutableLiveData<>();
    public final MutableLiveData<Status> recentTransfersStatus = new MutableLiveData<>();
    public final MutableLiveData<Resource<List>> transferRecords = new MutableLiveData<>();
    public final MutableLiveData<VerifyNumberResp> verifyNumberResult = new MutableLiveData<>();
}
