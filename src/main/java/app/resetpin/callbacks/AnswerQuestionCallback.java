/*
 * Forwards the result of a basic question request into the view model's basicQuestionLiveData as a
 * success or error Resource. Loading and completion are ignored.
 */
package app.resetpin.callbacks;

import request.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.AnswerOtherQuestionViewModel;

import app.resource.Resource;

public final class AnswerQuestionCallback implements RequestCallback {
    public final AnswerOtherQuestionViewModel viewModel;

    public AnswerQuestionCallback(AnswerOtherQuestionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoading(Object loading) { }
    @Override
    public void onSuccess(Object data) {
        BasicQuestionResp data2 = (BasicQuestionResp) data;
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there. The data must be a BasicQuestionResp, or the cast fails.
        viewModel.basicQuestionLiveData.setValue(Resource.success(data2));
    }
    @Override
    public void onError(BaseException error) {
        viewModel.basicQuestionLiveData.setValue(Resource.error(error));
    }
    @Override
    public void onComplete() { }
}
