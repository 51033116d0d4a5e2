/*
 * Extends RequestView with a callback that receives the LoginResp after a successful login.
 */
package app.login3;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import garsarex.presenter.RequestView;

public interface LoginSuccessListener extends RequestView {
    void onLoginSuccess(final LoginResp resp);
}
