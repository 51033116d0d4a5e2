/*
 * Holds the screen's LiveData for the airtime amount data and the banner list, each wrapped in a
 * Resource, plus two repositories kept as public fields assigned from outside. onCleared cancels
 * whichever repositories are set, and the null checks let the model be cleared before either is
 * assigned.
 */
package com.huawei.digitalpayment.buyairtime.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.buyairtime.repository.BuyAirAmountListRepository;
import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;

import java.util.List;

import app.resource.Resource;

public class BuyAirTimeViewModel extends ViewModel {
    public final MutableLiveData<Resource<BuyAirtimeAmountListResp.BuyAirtimeAmountResp>> amountListData
            = new MutableLiveData<>();

    public final MutableLiveData<Resource<List<HomeBannerBean>>> bannerData
            = new MutableLiveData<>();

    public BannerRepository bannerRepository;

    public BuyAirAmountListRepository amountListRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        if (amountListRepository != null) {
            amountListRepository.cancel();
        }

        if (bannerRepository != null) {
            bannerRepository.cancel();
        }
    }
}
