/*
 * Publishes the list of activatable savings products, or the request error, to
 * ActiveSavingViewModel.activatableProductsLiveData.
 */
package saving.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.viewmodel.ActiveSavingViewModel;

import app.resource.Resource;

import request.RequestCallback;

import java.util.List;

public final class ActiveSavingListCallback implements RequestCallback<List<SavingActivatableProduct>> {

    public final ActiveSavingViewModel viewModel;

    public ActiveSavingListCallback(ActiveSavingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(List<SavingActivatableProduct> savingProductInfos) {
        // The list is passed on as received, so an empty or null list still arrives as a success.
        viewModel.activatableProductsLiveData.setValue(Resource.success(savingProductInfos));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.activatableProductsLiveData.setValue(Resource.error(exception));
    }

    /**
     * The loading and completion callbacks do nothing here; only success and error change the
     * LiveData.
     */
    @Override
    public final void onLoading(List<SavingActivatableProduct> o) {

    }

    @Override
    public final void onComplete() {

    }
}
