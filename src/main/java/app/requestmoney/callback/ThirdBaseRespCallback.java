/*
 * Stores a plain BaseResp outcome in thirdBaseResult, apart from the fields written by the simple
 * and second callbacks. Success wraps the body and error wraps the exception; the loading and
 * completion hooks do nothing.
 */
package app.requestmoney.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import request.RequestCallback;
import app.resource.Resource;

public final class ThirdBaseRespCallback implements RequestCallback {
    public final RequestMoneyViewModel viewModel;

    public ThirdBaseRespCallback(RequestMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // Any body that is not a BaseResp makes this cast throw.
        BaseResp body = (BaseResp) data;
        viewModel.thirdBaseResult.setValue(Resource.success(body));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.thirdBaseResult.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object data) {
    }

}
