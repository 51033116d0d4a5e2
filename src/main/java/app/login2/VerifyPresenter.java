/*
 * Presenter with no methods of its own that holds a LoginSuccessListener view.
 */
package app.login2;

import app.login3.LoginSuccessListener;
import garsarex.presenter.BasePresenter;

public final class VerifyPresenter extends BasePresenter<LoginSuccessListener> {

    public VerifyPresenter(LoginSuccessListener view) {
        super(view);
    }
}
