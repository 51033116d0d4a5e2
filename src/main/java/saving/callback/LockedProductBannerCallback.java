/*
 * Feeds the banner images for the locked savings product screen into bannerListLiveData when the
 * request succeeds.
 */
package saving.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingProductDetailViewModel;

import app.resource.Resource;

import request.RequestCallback;

import java.util.List;

public final class LockedProductBannerCallback implements RequestCallback<List<HomeBannerBean>> {

    public final LockedSavingProductDetailViewModel viewModel;

    public LockedProductBannerCallback(LockedSavingProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(List<HomeBannerBean> data1) {

    }

    @Override
    public final void onSuccess(List<HomeBannerBean> images) {
        viewModel.bannerListLiveData.setValue(Resource.success(images));
    }

    /**
     * Errors are dropped, so bannerListLiveData keeps its previous value and observers receive no
     * error Resource.
     */
    @Override
    public final void onError(BaseException exception) {

    }

    @Override
    public final void onComplete() {

    }
}
