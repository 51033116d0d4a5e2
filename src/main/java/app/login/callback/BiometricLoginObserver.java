/*
 * Passes the outcome of a biometric login request into the view model's LiveData. The response
 * goes to loginResult, an error goes to error, and completion sets loading to false.
 */
package app.login.callback;

import app.network.ErrorMappingObserver;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.BiometricLoginViewModel;

public final class BiometricLoginObserver extends ErrorMappingObserver<LoginResp> {

    public final BiometricLoginViewModel viewModel;

    public BiometricLoginObserver(BiometricLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void showError(BaseException error) {
        viewModel.error.setValue(error);
    }

    @Override
    public void onComplete() {
        viewModel.loading.setValue(false);
    }

    @Override
    public void onNext(LoginResp loginResp) {
        viewModel.loginResult.setValue(loginResp);
    }
}
