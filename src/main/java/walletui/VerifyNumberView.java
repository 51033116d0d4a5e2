/*
 * View contract that receives the verification result from either verify callback.
 */
package walletui;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import garsarex.presenter.RequestView;

public interface VerifyNumberView extends RequestView {
  void showVerifyResult(VerifyNumberResp verifyNumberResp);
}
