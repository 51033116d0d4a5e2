/*
 * Drives the no-phone reset-PIN flow against the API: requestResetPinSms asks for an OTP for the
 * stored msisdn, then verifyResetPinOtp checks the entered code. The forward route in the
 * verification response picks the next step, and each route the code handles ends in
 * showSecurityQuestion on the view.
 */
package app.resetpin;

import android.text.TextUtils;

import app.network.CallbackObserver;
import app.network2.ApiClient;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSmsForResetPin;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import garsarex.presenter.BasePresenter;

import java.util.HashMap;

public final class ResetPinNoPhonePresenter extends BasePresenter<ResetPinNoPhoneView> {
    /**
     * Must be set before any request, because each request reads it into the initiatorMsisdn
     * entry.
     */
    public String msisdn;

    public ResetPinNoPhonePresenter(ResetPinNoPhoneView resetPinNoPhoneView) {
        super(resetPinNoPhoneView);
    }

    /**
     * The Boolean is unboxed for the observer, so passing null throws before anything is sent.
     */
    public final void requestResetPinSms(Boolean bool) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("initiatorMsisdn", this.msisdn);
        subscribe(ApiClient.createApi().sendResetPinSms(hashMap), new CallbackObserver(this.view, bool.booleanValue(), "tag_sendResetPinSms") {
            @Override
            public final void onData(Object obj) {
                ResetPinNoPhonePresenter.this.view.showSmsSent((GetSmsForResetPin) obj);
            }

            @Override
            public final void onErrorMessage(String str) {
                ((ResetPinNoPhoneView) ResetPinNoPhonePresenter.this.view).showSmsRequestError();
            }
        });
    }

    /**
     * Sends the msisdn together with the entered OTP; the observer flag is fixed to false here,
     * unlike the SMS request, where the caller chooses it.
     */
    public final void verifyResetPinOtp(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("initiatorMsisdn", this.msisdn);
        hashMap.put("otp", str);
        subscribe(ApiClient.createApi().verifyResetPinSms(hashMap), new CallbackObserver(this.view, false, "tag_verifyResetPinSms") {
            @Override
            public final void onData(Object obj) {
                VerifyResetPinSmsResp verifyResetPinSmsResp = (VerifyResetPinSmsResp) obj;
                String forgetPinToken = verifyResetPinSmsResp.getForgetPinToken();
                // resetPin route: no questions are needed, so a blank question response flagged as
                // passed goes straight to the view.
                if (TextUtils.equals(verifyResetPinSmsResp.getForward(), "native://app/loginModule/resetPin")) {
                    GetSecurityQuestionResp getSecurityQuestionResp = new GetSecurityQuestionResp();
                    getSecurityQuestionResp.setPassSecurityQuestion(true);
                    ResetPinNoPhonePresenter.this.view.showSecurityQuestion(getSecurityQuestionResp, forgetPinToken, verifyResetPinSmsResp);
                } else if (TextUtils.equals(verifyResetPinSmsResp.getForward(), "native://app/loginModule/answerQAPage")) {
                    // answerQAPage route: the token and msisdn are sent to fetch the questions,
                    // and ResetPinForgetTokenCallback hands the result, the token and the response
                    // to the view.
                    HashMap hashMap2 = com.google.android.gms.ads.identifier.a.a("forgetPinToken", forgetPinToken);
                    hashMap2.put("initiatorMsisdn", ResetPinNoPhonePresenter.this.msisdn);
                    ResetPinNoPhonePresenter resetPinNoPhonePresenter = ResetPinNoPhonePresenter.this;
                    resetPinNoPhonePresenter.subscribe(ApiClient.createApi().getSecurityQuestion(hashMap2), new ResetPinForgetTokenCallback(resetPinNoPhonePresenter, resetPinNoPhonePresenter.view, forgetPinToken, verifyResetPinSmsResp));
                } else if (TextUtils.equals(verifyResetPinSmsResp.getForward(), "native://app/loginModule/forgotPinPathways")) {
                    GetSecurityQuestionResp getSecurityQuestionResp2 = new GetSecurityQuestionResp();
                    ResetPinNoPhonePresenter.this.view.showSecurityQuestion(getSecurityQuestionResp2, forgetPinToken, verifyResetPinSmsResp);
                }
            }

            @Override
            public final void onErrorMessage(String str2) {
                ((ResetPinNoPhoneView) ResetPinNoPhonePresenter.this.view).showOtpError();
            }
        });
    }
}
