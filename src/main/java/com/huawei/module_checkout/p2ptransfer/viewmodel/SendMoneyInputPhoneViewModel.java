/*
 * Holds the LiveData that the send-money number screen observes and starts the requests that fill
 * it. verifyNumber hands a one-entry map to the repository's client and lets VerifyNumberCallback
 * deliver the answer. loadBanners runs its own repository and wraps the outcome in a success or
 * error Resource. onCleared cancels the latest banner request when the view model is discarded.
 */
package com.huawei.module_checkout.p2ptransfer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.baselib.mvvm.data.Status;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.digitalpayment.customer.httplib.response.RecentTransfersResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import java.util.HashMap;
import java.util.List;

import app.resource.Resource;
import checkout.transfer.callback.VerifyNumberCallback;
import checkout.transfer.repository.SendMoneyRepository;
import request.RequestCallback;

/**
 * The send-money number screen: the recent transfers (and whether their query runs), the
 * transfer records, the banners and the answer of the number check. The callbacks of
 * checkout.transfer.callback fill them.
 */
public class SendMoneyInputPhoneViewModel extends BaseViewModel {
    /**
     * One instance serves every verifyNumber call.
     */
    public final SendMoneyRepository repository = new SendMoneyRepository();
    public final MutableLiveData<RecentTransfersResp> recentTransfers = new MutableLiveData<>();
    public final MutableLiveData<Status> recentTransfersStatus = new MutableLiveData<>();
    public final MutableLiveData<Resource<List>> transferRecords = new MutableLiveData<>();
    public final MutableLiveData<VerifyNumberResp> verifyNumberResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<HomeBannerBean>>> bannerList = new MutableLiveData<>();
    public BannerRepository bannerRepository;

    /**
     * Asks who the number belongs to; the answer goes to verifyNumberResult.
     */
    public final void verifyNumber(String msisdn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("msisdn", msisdn);
        // asResource wraps the client call before the base request method runs it with the
        // callback.
        request(SendMoneyRepository.asResource(repository.client.verifyP2pTransfer(params)), new VerifyNumberCallback(this));
    }

    public final void loadBanners() {
        // Each call replaces the previous repository, so onCleared can only cancel the latest one.
        bannerRepository = new BannerRepository("Application Page", "Send Money");
        bannerRepository.sendRequest(new RequestCallback<List<HomeBannerBean>>() {
            @Override
            public void onLoading(List<HomeBannerBean> data) {
            }

            @Override
            public void onSuccess(List<HomeBannerBean> data) {
                // Success and error both go to bannerList, so one observer handles both outcomes.
                bannerList.setValue(Resource.success(data));
            }

            @Override
            public void onError(BaseException e) {
                bannerList.setValue(Resource.error(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Null when loadBanners never ran.
        if (bannerRepository != null) {
            bannerRepository.cancel();
        }
    }
}
