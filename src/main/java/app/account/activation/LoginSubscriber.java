/*
 * Forwards a login request's outcome to the activation view model. Errors go to the same error
 * field that activation uses, and the login response goes to loginResultState. Completion clears
 * the shared loadingState.
 */
package app.account.activation;

import app.network.ErrorMappingObserver;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.activation.viewmodel.AccountActivationViewModel;

public final class LoginSubscriber extends ErrorMappingObserver<LoginResp> {

    public final AccountActivationViewModel viewModel;

    public LoginSubscriber(AccountActivationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void showError(BaseException baseException) {
        viewModel.error.setValue(baseException);
    }

    @Override
    public void onNext(LoginResp loginResp) {
        // The whole LoginResp is passed on unchanged, for observers of loginResultState to read.
        viewModel.loginResultState.setValue(loginResp);
    }

    @Override
    public void onComplete() {
        viewModel.loadingState.setValue(false);
    }
}
