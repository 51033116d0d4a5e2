/*
 * Feeds the outcome of the create request into the view model's createRequestMoneyResult: a
 * CreateRequestMoneyResp becomes Resource.success, and a BaseException becomes Resource.error.
 * onComplete and onLoading do nothing, so only the outcome is published.
 */
package app.requestmoney.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import request.RequestCallback;
import app.resource.Resource;

public final class CreateRequestMoneyCallback implements RequestCallback {
    public final RequestMoneyViewModel viewModel;

    public CreateRequestMoneyCallback(RequestMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        CreateRequestMoneyResp body = (CreateRequestMoneyResp) data;
        viewModel.createRequestMoneyResult.setValue(Resource.success(body));
    }

    @Override
    public final void onError(BaseException exception) {
        // Only the exception goes into the error Resource; no body is kept on failure.
        viewModel.createRequestMoneyResult.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object data) {
    }
}
