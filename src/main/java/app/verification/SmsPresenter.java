/*
 * Presenter typed to SmsView, so the SMS callbacks can call its methods on the view without a
 * cast.
 */
package app.verification;

import garsarex.presenter.BasePresenter;

/**
 * {@link SmsView}
 */
public final class SmsPresenter extends BasePresenter<SmsView> {
    public SmsPresenter(SmsView view) {
        super(view);
    }
}
