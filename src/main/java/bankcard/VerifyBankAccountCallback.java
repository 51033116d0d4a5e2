/*
 * Delivers a bank account verification response to the BankAccountPresenter's view through
 * onVerifyAccount, passing null on error.
 */
package bankcard;

import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;

import app.network.CallbackObserver;
import garsarex.presenter.RequestView;

public final class VerifyBankAccountCallback extends CallbackObserver {

    public final BankAccountPresenter presenter;

    public VerifyBankAccountCallback(BankAccountPresenter presenter, RequestView view, boolean showLoading) {
        // The caller decides whether loading is shown; no request label is given.
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public final void onErrorMessage(String errorMessage) {
        presenter.view.onVerifyAccount(null);
    }

    @Override
    public final void onData(Object resp) {
        VerifyBankAccountResp baseResp = (VerifyBankAccountResp) resp;
        presenter.view.onVerifyAccount(baseResp);
    }
}
