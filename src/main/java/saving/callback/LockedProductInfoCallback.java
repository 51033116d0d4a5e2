/*
 * Puts the locked savings product detail into
 * LockedSavingProductDetailViewModel.productDetailLiveData when the request succeeds.
 */
package saving.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingProductDetailViewModel;

import app.resource.Resource;

import request.RequestCallback;

public final class LockedProductInfoCallback implements RequestCallback<TimeSavingProductInfo> {

    public final LockedSavingProductDetailViewModel viewModel;

    public LockedProductInfoCallback(LockedSavingProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The loading and completion callbacks are ignored.
     */
    @Override
    public final void onLoading(TimeSavingProductInfo data1) {

    }

    @Override
    public final void onSuccess(TimeSavingProductInfo productInfo) {
        viewModel.productDetailLiveData.setValue(Resource.success(productInfo));
    }

    /**
     * Failures are swallowed: productDetailLiveData is left unchanged and no error reaches
     * observers.
     */
    @Override
    public final void onError(BaseException exception) {

    }

    @Override
    public final void onComplete() {

    }
}
