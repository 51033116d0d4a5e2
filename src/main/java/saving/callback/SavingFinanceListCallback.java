/*
 * Publishes the finance products from a list response to SavingViewModel.financeProductsLiveData.
 * A successful call always delivers a non-null list: a null response or a null product list
 * becomes an empty list. Request errors are forwarded as error Resources.
 */
package saving.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;

import app.resource.Resource;

import request.RequestCallback;

import java.util.Collections;
import java.util.List;

public final class SavingFinanceListCallback implements RequestCallback<FinanceProductListResp> {

    public final SavingViewModel viewModel;

    public SavingFinanceListCallback(SavingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(FinanceProductListResp data1) {

    }

    @Override
    public final void onSuccess(FinanceProductListResp response) {
        // This check and the one below lead to the same empty success, so observers cannot tell a
        // missing response from an empty one.
        if (response == null) {
            viewModel.financeProductsLiveData.setValue(Resource.success(Collections.emptyList()));
            return;
        }
        List<FinanceProductInfo> productList = response.getProductList();
        if (productList == null) {
            viewModel.financeProductsLiveData.setValue(Resource.success(Collections.emptyList()));
            return;
        }
        // The list is neither copied nor filtered here.
        viewModel.financeProductsLiveData.setValue(Resource.success(productList));
    }

    @Override
    public final void onError(BaseException exception) {
        // The exception is passed through unchanged.
        viewModel.financeProductsLiveData.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {

    }
}
