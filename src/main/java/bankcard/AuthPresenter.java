package bankcard;

import garsarex.presenter.BasePresenter;
import view.AuthResultCallback;

/**
 * Holds the AuthResultCallback view that SensitiveOpCallback reports results to.
 */
public final class AuthPresenter extends BasePresenter<AuthResultCallback> {

    public AuthPresenter(AuthResultCallback view) {
        super(view);
    }

}
