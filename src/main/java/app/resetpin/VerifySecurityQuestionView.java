/*
 * Outcomes VerifySecurityQuestionCallback reports: wrong answer, locked answer, or success
 * carrying the forget-PIN token.
 */
package app.resetpin;

import garsarex.presenter.RequestView;

public interface VerifySecurityQuestionView extends RequestView {
    void showAnswerIncorrect();

    void showAnswerLocked();

    void onVerifySuccess(String forgetPinToken);
}
