/*
 * Receives the security questions fetched after OTP verification routes the user to the question
 * page. It keeps the forget-PIN token and the OTP verification response from that earlier step, so
 * that when the questions arrive the view gets all three together and can continue the reset. A
 * failed question request is reported to the view as an OTP error.
 */
package app.resetpin;

import app.network.CallbackObserver;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import garsarex.presenter.RequestView;

public final class ResetPinForgetTokenCallback extends CallbackObserver {
    public final ResetPinNoPhonePresenter presenter;
    public final String forgetPinToken;
    public final VerifyResetPinSmsResp verifyResetPinSmsResp;

    public ResetPinForgetTokenCallback(ResetPinNoPhonePresenter resetPinNoPhonePresenter, RequestView requestView, String forgetPinToken, VerifyResetPinSmsResp verifyResetPinSmsResp) {
        super(requestView, false);
        this.presenter = resetPinNoPhonePresenter;
        this.forgetPinToken = forgetPinToken;
        this.verifyResetPinSmsResp = verifyResetPinSmsResp;
    }

    @Override
    public final void onData(Object obj) {
        this.presenter.view.showSecurityQuestion((GetSecurityQuestionResp) obj, this.forgetPinToken, this.verifyResetPinSmsResp);
    }

    @Override
    public final void onErrorMessage(String str) {
        this.presenter.view.showOtpError();
    }
}
