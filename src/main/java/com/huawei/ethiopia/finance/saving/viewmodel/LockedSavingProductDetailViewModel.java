/*
 * Loads a locked saving product's detail and exposes it, together with product and banner lists,
 * as LiveData. The first call to loadDetail posts a loading state and fills productDetailLiveData
 * through an inline callback. Later calls hand the result to LockedProductInfoCallback and post no
 * loading state. Each call cancels the previous detail request before starting a new one, and
 * onCleared cancels whichever requests remain.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.ethiopia.finance.saving.repository.LockedSavingProductDetailRepository;

import java.util.List;

import app.resource.Resource;

import saving.callback.LockedProductInfoCallback;

import request.RequestCallback;

/**
 * Locked saving account product details.
 */
public class LockedSavingProductDetailViewModel extends ViewModel {

    public final MutableLiveData<Resource<List<FinanceProductInfo>>> productListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<HomeBannerBean>>> bannerListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<TimeSavingProductInfo>> productDetailLiveData = new MutableLiveData<>();

    public LockedSavingProductDetailRepository detailRepository;
    public BannerRepository bannerRepository;

    /**
     * Starts true and is set false by the first loadDetail call. Nothing in this class sets it
     * back, so only the first load takes the inline path.
     */
    public boolean firstLoad = true;

    public final void loadDetail(String uniqueId) {
        // On any later call, for example a second call with the same id, the result goes to
        // LockedProductInfoCallback, which is given this ViewModel.
        if (!firstLoad) {
            LockedProductInfoCallback callback = new LockedProductInfoCallback(this);
            // The earlier request is cancelled before the field is replaced, because once replaced
            // it can no longer be reached to cancel.
            if (detailRepository != null) {
                detailRepository.cancel();
            }
            detailRepository = new LockedSavingProductDetailRepository(uniqueId);
            detailRepository.sendRequest(callback);
            return;
        }

        // Cleared before the request is sent, so a second call made while this one is in flight
        // already takes the reload path.
        firstLoad = false;

        // Observers see loading first, then success or error from the callback below.
        productDetailLiveData.setValue(Resource.loading());
        RequestCallback<TimeSavingProductInfo> callback = new RequestCallback<TimeSavingProductInfo>() {
            @Override
            public void onSuccess(TimeSavingProductInfo resp) {
                productDetailLiveData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException exception) {
                productDetailLiveData.setValue(Resource.error(exception));
            }

            // onComplete and onLoading are left empty; success or error alone sets the state.
            @Override
            public void onComplete() {

            }

            @Override
            public void onLoading(TimeSavingProductInfo resp) {

            }
        };
        if (detailRepository != null) {
            detailRepository.cancel();
        }
        detailRepository = new LockedSavingProductDetailRepository(uniqueId);
        detailRepository.sendRequest(callback);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (detailRepository != null) {
            detailRepository.cancel();
        }
        if (bannerRepository != null) {
            bannerRepository.cancel();
        }
    }
}
