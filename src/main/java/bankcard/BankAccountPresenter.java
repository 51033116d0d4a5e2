/*
 * Presenter holding a VerifyAccountCallback view, which both bank account verification callbacks
 * notify through its view field.
 */
package bankcard;

import garsarex.presenter.BasePresenter;
import app.bank.view.VerifyAccountCallback;

public final class BankAccountPresenter extends BasePresenter<VerifyAccountCallback> {

    public BankAccountPresenter(VerifyAccountCallback view) {
        super(view);
    }

}
