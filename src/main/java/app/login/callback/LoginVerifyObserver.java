/*
 * Continues a login after the configuration check request. On success it queries the login type
 * with the stored account and password, but only when the default config store holds a terms
 * version. Otherwise, and on any request error, loginTypeResult receives an error Resource.
 */
package app.login.callback;

import android.text.TextUtils;

import request.RequestCallback;
import app.common2.ConfigStore;
import app.network.ErrorMessages;
import app.resource.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.LoginViewModel;

public final class LoginVerifyObserver implements RequestCallback<ConfigVerifyResp> {

    public final String account;
    public final String password;
    public final LoginViewModel viewModel;

    public LoginVerifyObserver(LoginViewModel viewModel, String account, String password) {
        this.viewModel = viewModel;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onLoading(ConfigVerifyResp configVerifyResp) {
    }

    @Override
    public void onSuccess(ConfigVerifyResp configVerifyResp) {
        // An empty or missing TERMS_VERSION counts as a failure and is reported with the generic
        // unknown-error message, so the login-type query does not run.
        if (!TextUtils.isEmpty(ConfigStore.getDefaultStore().getString("TERMS_VERSION"))) {
            viewModel.queryLoginType(account, password);
        } else {
            viewModel.loginTypeResult.setValue(Resource.error(new BaseException(ErrorMessages.getUnknownErrorMessage()), null));
        }
    }

    @Override
    public void onError(BaseException error) {
        viewModel.loginTypeResult.setValue(Resource.error(error, null));
    }

    @Override
    public void onComplete() {
    }
}
