/*
 * Like VerifyBankAccountCallback, but loading is always shown and results go to
 * onVerifyAccountFailed.
 */
package bankcard;

import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;

import app.network.CallbackObserver;
import garsarex.presenter.RequestView;

public final class VerifyBankAccountFlowCallback extends CallbackObserver {

    public final BankAccountPresenter presenter;

    public VerifyBankAccountFlowCallback(BankAccountPresenter presenter, RequestView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public final void onErrorMessage(String errorMessage) {
        presenter.view.onVerifyAccountFailed(null);
    }

    @Override
    public final void onData(Object resp) {
        // Success passes the parsed VerifyBankAccountResp and the error path above passes null, so
        // the view separates the two by null.
        VerifyBankAccountResp verifyBankAccountResp = (VerifyBankAccountResp) resp;
        presenter.view.onVerifyAccountFailed(verifyBankAccountResp);
    }
}
