/*
 * Routes the product info for a locked savings account into productInfoLiveData, or the request
 * error as an error Resource.
 */
package saving.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingAccountDetailViewModel;

import app.resource.Resource;

import request.RequestCallback;

public final class LockedSavingProductCallback implements RequestCallback<SavingProductInfo> {

    public final LockedSavingAccountDetailViewModel viewModel;

    public LockedSavingProductCallback(LockedSavingAccountDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The loading and completion callbacks do nothing.
     */
    @Override
    public final void onLoading(SavingProductInfo data1) {

    }

    @Override
    public final void onSuccess(SavingProductInfo data) {
        // Writes productInfoLiveData rather than accountInfoLiveData, so the product request and
        // the account request report separately.
        viewModel.productInfoLiveData.setValue(Resource.success(data));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.productInfoLiveData.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {

    }
}
