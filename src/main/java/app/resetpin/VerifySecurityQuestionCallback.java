/*
 * Reads the verify code in the answer-verification response and picks one view outcome. Code "0"
 * passes the forget-PIN token to the view as success, only "2" reports the answer as locked, and
 * every other code, including "1" and null, reports an incorrect answer. Network error messages
 * are ignored.
 */
package app.resetpin;

import app.network.CallbackObserver;
import com.huawei.digitalpayment.customer.httplib.response.VerifySecurityQuestionResp;
import garsarex.presenter.BasePresenter;
import garsarex.presenter.RequestView;

public final class VerifySecurityQuestionCallback extends CallbackObserver {
    public final VerifySecurityQuestionPresenter presenter;

    public VerifySecurityQuestionCallback(VerifySecurityQuestionPresenter verifySecurityQuestionPresenter, RequestView requestView) {
        super(requestView, true);
        this.presenter = verifySecurityQuestionPresenter;
    }

    @Override
    public final void onData(Object obj) {
        VerifySecurityQuestionResp verifySecurityQuestionResp = (VerifySecurityQuestionResp) obj;
        String verifyCode = verifySecurityQuestionResp.getVerifyCode();
        boolean equals = "0".equals(verifyCode);
        BasePresenter<?> basePresenter = this.presenter;
        if (equals) {
            ((VerifySecurityQuestionView) basePresenter.view).onVerifySuccess(verifySecurityQuestionResp.getForgetPinToken());
        } else if ("1".equals(verifyCode) || !"2".equals(verifyCode)) {
            VerifySecurityQuestionView view = (VerifySecurityQuestionView) basePresenter.view;
            verifySecurityQuestionResp.getResponseDesc();
            view.showAnswerIncorrect();
        } else {
            VerifySecurityQuestionView view = (VerifySecurityQuestionView) basePresenter.view;
            verifySecurityQuestionResp.getResponseDesc();
            view.showAnswerLocked();
        }
    }

    @Override
    public final void onErrorMessage(String str) {
    }
}
