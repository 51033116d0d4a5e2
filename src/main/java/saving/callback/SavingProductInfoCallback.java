/*
 * Puts the savings product detail into SavingProductDetailViewModel.productDetailLiveData when the
 * request succeeds.
 */
package saving.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingProductDetailViewModel;

import app.resource.Resource;

import request.RequestCallback;

public final class SavingProductInfoCallback implements RequestCallback<SavingProductInfo> {

    public final SavingProductDetailViewModel viewModel;

    public SavingProductInfoCallback(SavingProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The loading and completion callbacks are ignored.
     */
    @Override
    public final void onLoading(SavingProductInfo data1) {

    }

    @Override
    public final void onSuccess(SavingProductInfo productInfo) {
        viewModel.productDetailLiveData.setValue(Resource.success(productInfo));
    }

    /**
     * Failures are swallowed: productDetailLiveData stays unchanged and no error Resource is
     * published.
     */
    @Override
    public final void onError(BaseException exception) {

    }

    @Override
    public final void onComplete() {

    }
}
