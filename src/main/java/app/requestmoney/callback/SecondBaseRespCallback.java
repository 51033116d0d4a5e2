/*
 * Stores a plain BaseResp outcome in secondBaseResult, as Resource.success or Resource.error. The
 * simple and third callbacks write baseResult and thirdBaseResult, so each request keeps its
 * result in its own field. The other hooks are empty.
 */
package app.requestmoney.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import request.RequestCallback;
import app.resource.Resource;

public final class SecondBaseRespCallback implements RequestCallback {
    public final RequestMoneyViewModel viewModel;

    public SecondBaseRespCallback(RequestMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // Any body that is not a BaseResp makes this cast throw.
        BaseResp body = (BaseResp) data;
        viewModel.secondBaseResult.setValue(Resource.success(body));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.secondBaseResult.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object data) {
    }

}
