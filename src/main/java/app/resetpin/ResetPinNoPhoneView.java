/*
 * Screen operations the no-phone presenter and its callbacks call: SMS sent, SMS request failed,
 * OTP failed, and showing the next step with the question response, the forget-PIN token and the
 * verification response.
 */
package app.resetpin;

import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSmsForResetPin;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import garsarex.presenter.RequestView;

public interface ResetPinNoPhoneView extends RequestView {
    void showOtpError();

    void showSecurityQuestion(GetSecurityQuestionResp getSecurityQuestionResp, String str, VerifyResetPinSmsResp verifyResetPinSmsResp);

    void showSmsRequestError();

    void showSmsSent(GetSmsForResetPin getSmsForResetPin);
}
