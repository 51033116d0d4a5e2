/*
 * Publishes the finance products from a list response to SavingViewModel.accountProductsLiveData.
 * A null response or a null product list becomes an empty successful list, and request errors
 * become error Resources.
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

public final class SavingFinanceRecordsCallback implements RequestCallback<FinanceProductListResp> {

    public final SavingViewModel viewModel;

    public SavingFinanceRecordsCallback(SavingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(FinanceProductListResp data1) {

    }

    @Override
    public final void onSuccess(FinanceProductListResp financeProductListResp) {
        // Substitutes an empty list so that observers never receive a success carrying null.
        if (financeProductListResp == null) {
            viewModel.accountProductsLiveData.setValue(Resource.success(Collections.emptyList()));
            return;
        }
        List<FinanceProductInfo> responseList = financeProductListResp.getProductList();
        // The response exists but has no list, so this also becomes an empty success, the same as
        // the null-response case.
        if (responseList == null) {
            viewModel.accountProductsLiveData.setValue(Resource.success(Collections.emptyList()));
            return;
        }
        // The list is published without copying or filtering.
        viewModel.accountProductsLiveData.setValue(Resource.success(responseList));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.accountProductsLiveData.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {

    }
}
