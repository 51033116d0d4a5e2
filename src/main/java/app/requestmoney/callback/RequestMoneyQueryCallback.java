/*
 * Publishes the query result on the view model's requestMoneyResult, wrapping a RequestMoneyResp
 * in Resource.success or the exception in Resource.error. Loading and completion events are
 * ignored, so observers receive only the outcome.
 */
package app.requestmoney.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import request.RequestCallback;
import app.resource.Resource;

public final class RequestMoneyQueryCallback implements RequestCallback {
    public final RequestMoneyViewModel viewModel;

    public RequestMoneyQueryCallback(RequestMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        RequestMoneyResp body = (RequestMoneyResp) data;
        viewModel.requestMoneyResult.setValue(Resource.success(body));
    }

    @Override
    public final void onError(BaseException exception) {
        // On failure the Resource carries only the exception, with no response body.
        viewModel.requestMoneyResult.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object data) {
    }
}
