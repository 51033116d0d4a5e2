/*
 * Publishes the list of bill banners to the view model's bannerList LiveData as a success
 * Resource. Errors, loading and completion events leave bannerList unchanged, so observers keep
 * the value it held before.
 */
package app.paybill.callback;

import request.RequestCallback;
import app.resource.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;

import java.util.List;

public final class PayBillListObserver implements RequestCallback<List<HomeBannerBean>> {

    public final PayBillViewModel viewModel;

    public PayBillListObserver(PayBillViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(List<HomeBannerBean> billBanners) {
    }

    @Override
    public void onSuccess(List<HomeBannerBean> billBanners) {
        viewModel.bannerList.setValue(Resource.success(billBanners));
    }

    @Override
    public void onError(BaseException error) {
    }

    @Override
    public void onComplete() {
    }
}
