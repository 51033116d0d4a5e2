/*
 * View contract the SMS callbacks notify: onSmsSent on success, onSmsError on failure.
 */
package app.verification;

import garsarex.presenter.RequestView;

/**
 * {@link SmsPresenter}
 */
public interface SmsView extends RequestView {
    void onSmsSent();

    void onSmsError();
}
