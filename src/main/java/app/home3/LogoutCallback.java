/*
 * Ends the logout flow on LogoutViewModel in the same way whatever the server answers: success and
 * error both set logoutFinished to true and loggingOut to false, so observers treat the logout as
 * finished even when the request fails.
 */
package app.home3;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.BaseModel;
import com.huawei.digitalpayment.customer.homev6.viewmodel.LogoutViewModel;

import request.RequestCallback;

public final class LogoutCallback implements RequestCallback {

    private final LogoutViewModel viewModel;

    public LogoutCallback(LogoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(Object resultData) {

    }

    @Override
    public final void onSuccess(Object resultData) {
        BaseModel baseModel = (BaseModel) resultData;
        LogoutViewModel viewModel = this.viewModel;
        // logoutFinished is set before loggingOut is cleared, so an observer of loggingOut already
        // sees the finished flag.
        viewModel.logoutFinished.setValue(true);
        viewModel.loggingOut.setValue(false);
    }

    @Override
    public final void onError(BaseException e) {
        LogoutViewModel viewModel = this.viewModel;
        viewModel.logoutFinished.setValue(true);
        viewModel.loggingOut.setValue(false);
    }

    @Override
    public final void onComplete() {

    }
}
