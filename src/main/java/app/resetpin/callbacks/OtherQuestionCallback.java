/*
 * Forwards a BaseResp result into the view model's baseRespLiveData as a success or error
 * Resource, ignoring the loading and completion callbacks.
 */
package app.resetpin.callbacks;

import request.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.AnswerOtherQuestionViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.resource.Resource;

public final class OtherQuestionCallback implements RequestCallback<BaseResp> {
    public final AnswerOtherQuestionViewModel viewModel;

    public OtherQuestionCallback(AnswerOtherQuestionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(BaseResp loading) { }

    @Override
    public void onSuccess(BaseResp data) {
        BaseResp data2 = data;
        // LiveData.setValue must be called on the main thread, and the response is passed into
        // Resource.success as received.
        viewModel.baseRespLiveData.setValue(Resource.success(data2));
    }

    @Override
    public void onError(BaseException error) {
        viewModel.baseRespLiveData.setValue(Resource.error(error));
    }

    @Override
    public void onComplete() { }
}
