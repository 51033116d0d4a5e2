/*
 * Feeds the banner request's outcome into the airtime view model's bannerData as a success or an
 * error Resource; the other callbacks do nothing.
 */
package requests;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.buyairtime.viewmodel.BuyAirTimeViewModel;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import java.util.List;

import app.resource.Resource;
import request.RequestCallback;

/**
 * Publishes the airtime screen's banners to bannerData.
 */
public final class BannerCallback implements RequestCallback<List<HomeBannerBean>> {
    public final BuyAirTimeViewModel viewModel;

    public BannerCallback(BuyAirTimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Cached banners offered during loading are not published, so the screen waits for the fresh
     * list or an error.
     */
    @Override
    public void onLoading(List<HomeBannerBean> data) {
    }

    @Override
    public void onSuccess(List<HomeBannerBean> data) {
        viewModel.bannerData.setValue(Resource.success(data));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.bannerData.setValue(Resource.error(e));
    }

    @Override
    public void onComplete() {
    }
}
