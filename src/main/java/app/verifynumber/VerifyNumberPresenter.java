/*
 * Presenter bound to VerifyNumberView views, adding no behaviour beyond BasePresenter.
 */
package app.verifynumber;

import garsarex.presenter.BasePresenter;

public final class VerifyNumberPresenter<V extends VerifyNumberView> extends BasePresenter<V> {

    public VerifyNumberPresenter(V view) {
        super(view);
    }
}
