/*
 * Presenter bound to a RegisterView, through which the register callbacks reach it.
 */
package register;

import garsarex.presenter.BasePresenter;

public final class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView view) {
        super(view);
    }
}
