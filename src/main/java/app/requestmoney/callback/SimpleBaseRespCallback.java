/*
 * Stores a plain BaseResp outcome in the view model's baseResult, as Resource.success with the
 * body or as Resource.error with the exception. Since onComplete and onLoading are empty, only the
 * outcome reaches the field.
 */
package app.requestmoney.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import request.RequestCallback;
import app.resource.Resource;

public final class SimpleBaseRespCallback implements RequestCallback {
    public final RequestMoneyViewModel viewModel;

    public SimpleBaseRespCallback(RequestMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        BaseResp body = (BaseResp) data;
        // Data must be a BaseResp, or this cast throws ClassCastException.
        viewModel.baseResult.setValue(Resource.success(body));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.baseResult.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object data) {
    }
}
