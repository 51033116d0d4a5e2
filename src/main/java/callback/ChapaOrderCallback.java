/*
 * Turns the Chapa order request's outcome into a Resource set on the view model's resultLiveData.
 * Loading and completion do nothing, so only onSuccess and onError change that value.
 */
package callback;

import app.resource.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.ChapaResp;
import com.huawei.module_cash.chapa.viewmodel.CashInViaChapaViewModel;

import request.RequestCallback;

/**
 * The Chapa cash-in order's answer, success or error, as the screen's result.
 */
public class ChapaOrderCallback implements RequestCallback<ChapaResp> {
    public final CashInViaChapaViewModel viewModel;

    public ChapaOrderCallback(CashInViaChapaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(ChapaResp chapaResp) {
    }

    @Override
    public void onSuccess(ChapaResp chapaResp) {
        viewModel.resultLiveData.setValue(Resource.success(chapaResp));
    }

    @Override
    public void onError(BaseException baseException) {
        // The error Resource carries no data, only the exception.
        viewModel.resultLiveData.setValue(Resource.error(baseException, null));
    }

    @Override
    public void onComplete() {
    }
}
