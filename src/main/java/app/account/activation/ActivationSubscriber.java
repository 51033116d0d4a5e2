/*
 * Reports an account activation request's outcome to the shared view model. Errors go to its error
 * field, any response sets successState to true, and completion clears loadingState.
 */
package app.account.activation;

import app.network.ErrorMappingObserver;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.login_module.activation.viewmodel.AccountActivationViewModel;

public final class ActivationSubscriber extends ErrorMappingObserver<BaseResp> {

    public final AccountActivationViewModel viewModel;

    public ActivationSubscriber(AccountActivationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void showError(BaseException baseException) {
        viewModel.error.setValue(baseException);
    }

    @Override
    public void onNext(BaseResp baseResp) {
        // The response body is not inspected; any onNext call counts as success.
        viewModel.successState.setValue(true);
    }

    @Override
    public void onComplete() {
        // showError leaves loadingState alone here; only completion resets it.
        viewModel.loadingState.setValue(false);
    }
}
