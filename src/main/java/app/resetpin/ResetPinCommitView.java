/*
 * Outcomes the commit callbacks report to the screen: result received, success, network error and
 * server error.
 */
package app.resetpin;

import garsarex.presenter.RequestView;

public interface ResetPinCommitView extends RequestView {
    void onCommitResult();

    void onCommitSuccess();

    void showNetworkError();

    void showServerError();
}
