/*
 * Extends RequestView with a callback that receives the LoginResp of a login request.
 */
package app.login3;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import garsarex.presenter.RequestView;

public interface LoginResultListener extends RequestView {
    void onLoginResult(final LoginResp resp);
}
