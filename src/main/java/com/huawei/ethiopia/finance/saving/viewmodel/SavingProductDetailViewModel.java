/*
 * Loads a flexible saving product's detail and exposes it, with a banner list, as LiveData. The
 * first loadDetail call posts a loading state and fills productDetailLiveData through an inline
 * callback. Later calls pass the result to SavingProductInfoCallback, which is given this
 * ViewModel, with no loading state. Each call cancels the previous detail request before making a
 * new one, and onCleared cancels whichever requests remain.
 */
package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.saving.repository.SavingProductDetailRepository;

import java.util.List;

import app.resource.Resource;

import saving.callback.SavingProductInfoCallback;

import request.RequestCallback;

/**
 * Flexible savings account.
 */
public class SavingProductDetailViewModel extends ViewModel {

    public final MutableLiveData<Resource<List<HomeBannerBean>>> bannerListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<SavingProductInfo>> productDetailLiveData = new MutableLiveData<>();

    public SavingProductDetailRepository detailRepository;
    public BannerRepository bannerRepository;

    /**
     * Starts true and becomes false at the first loadDetail call. Nothing in this class resets it,
     * so only one load shows the loading state.
     */
    public boolean firstLoad = true;

    public final void loadDetail(String uniqueId) {
        // A repeat call, such as a refresh with the same id, skips the loading state and lets
        // SavingProductInfoCallback deliver the result.
        if (!firstLoad) {
            SavingProductInfoCallback callback = new SavingProductInfoCallback(this);
            // The old request is cancelled before the field is overwritten, because afterwards it
            // cannot be reached to cancel.
            if (detailRepository != null) {
                detailRepository.cancel();
            }
            detailRepository = new SavingProductDetailRepository(uniqueId);
            detailRepository.sendRequest(callback);
            return;
        }

        // Cleared before sending, so a call made while this request is still pending takes the
        // reload path.
        firstLoad = false;

        // Observers get loading, then success or error from the inline callback.
        productDetailLiveData.setValue(Resource.loading());
        RequestCallback<SavingProductInfo> callback = new RequestCallback<SavingProductInfo>() {
            @Override
            public void onSuccess(SavingProductInfo resp) {
                productDetailLiveData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException exception) {
                productDetailLiveData.setValue(Resource.error(exception));
            }

            // onComplete and onLoading do nothing; success or error alone sets the state.
            @Override
            public void onComplete() {

            }

            @Override
            public void onLoading(SavingProductInfo resp) {

            }
        };
        if (detailRepository != null) {
            detailRepository.cancel();
        }
        detailRepository = new SavingProductDetailRepository(uniqueId);
        detailRepository.sendRequest(callback);
    }

    @Override
    public final void onCleared() {
        // Cancels the detail request, then the banner request, skipping any that is null.
        super.onCleared();
        if (detailRepository != null) {
            detailRepository.cancel();
        }
        if (bannerRepository != null) {
            bannerRepository.cancel();
        }
    }
}
