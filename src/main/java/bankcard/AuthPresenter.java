/*
 * Presenter bound to a ResultCallback view; SensitiveOpCallback reaches that view through its
 * presenter field.
 */
package bankcard;

import garsarex.presenter.BasePresenter;
import app.bank.view.ResultCallback;

public final class AuthPresenter extends BasePresenter<ResultCallback> {

    public AuthPresenter(ResultCallback view) {
        super(view);
    }

}
