/*
 * Publishes activatable savings products, or the request error, to
 * SavingViewModel.activatableProductsLiveData.
 */
package saving.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;

import app.resource.Resource;

import request.RequestCallback;

import java.util.List;

public final class SavingListCallback implements RequestCallback<List<SavingActivatableProduct>> {

    public final SavingViewModel viewModel;

    public SavingListCallback(SavingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(List<SavingActivatableProduct> savingProductInfos) {
        // The list is passed on unchecked, so a null or empty list still arrives as a success.
        viewModel.activatableProductsLiveData.setValue(Resource.success(savingProductInfos));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.activatableProductsLiveData.setValue(Resource.error(exception));
    }

    /**
     * The loading and completion callbacks do nothing.
     */
    @Override
    public final void onLoading(List<SavingActivatableProduct> o) {

    }

    @Override
    public final void onComplete() {

    }
}
