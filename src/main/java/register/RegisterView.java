/*
 * View contract for registration: error messages, login success, and the login-type result or its
 * failure.
 */
package register;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.httplib.response.QueryLoginTypeForRegisterResp;

import garsarex.presenter.RequestView;

public interface RegisterView extends RequestView {
    void showErrorMessage(String message);

    void onLoginSuccess(LoginResp response);

    void showLoginType(QueryLoginTypeForRegisterResp typeResp);

    void showLoginTypeError();
}
