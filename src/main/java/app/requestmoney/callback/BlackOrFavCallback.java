/*
 * Delivers the BlackOrFavResp request outcome to the view model's blackOrFavResult, as
 * Resource.success with the body or as Resource.error with the exception. The loading and
 * completion hooks are empty, so that field changes only on an outcome.
 */
package app.requestmoney.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import request.RequestCallback;
import app.resource.Resource;

public final class BlackOrFavCallback implements RequestCallback {
    public final RequestMoneyViewModel viewModel;

    public BlackOrFavCallback(RequestMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // A body of any other type makes this cast throw.
        BlackOrFavResp body = (BlackOrFavResp) data;
        viewModel.blackOrFavResult.setValue(Resource.success(body));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.blackOrFavResult.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object data) {
    }
}
