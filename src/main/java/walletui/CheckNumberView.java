/*
 * View contract that receives the result of a number check.
 */
package walletui;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import garsarex.presenter.RequestView;

public interface CheckNumberView extends RequestView {
  void showCheckResult(VerifyNumberResp verifyNumberResp);
}
