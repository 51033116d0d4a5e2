/*
 * View contract for a verification step: extends RequestView with callbacks for a loaded image
 * verification code, login success, a generic failure and a config-verify response.
 */
package app.login3;

import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.httplib.response.GetImageVerifyCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import garsarex.presenter.RequestView;

public interface VerifyView extends RequestView {

    void onImageVerifyCodeLoaded(final GetImageVerifyCodeResp resp);

    void onLoginSuccess(final LoginResp resp);

    void onFailure();

    void onConfigVerified(ConfigVerifyResp resp);
}
