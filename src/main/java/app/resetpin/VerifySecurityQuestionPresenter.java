/*
 * Presenter that holds the security answer and its confirmation typed on the question screen; its
 * base presenter supplies the view the callbacks reach.
 */
package app.resetpin;

import garsarex.presenter.BasePresenter;

public final class VerifySecurityQuestionPresenter extends BasePresenter<VerifySecurityQuestionView> {
    public String answer;
    public String confirmAnswer;

    public VerifySecurityQuestionPresenter(VerifySecurityQuestionView verifySecurityQuestionView) {
        super(verifySecurityQuestionView);
    }
}
