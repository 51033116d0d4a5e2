/*
 * View contract that receives the result of a number verification request.
 */
package app.verifynumber;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import garsarex.presenter.RequestView;

public interface VerifyNumberView extends RequestView {
    void onVerifyNumberResult(VerifyNumberResp resp);
}
