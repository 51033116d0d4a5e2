/*
 * Passes the unlink-bank-card response to the UnbindCardPresenter's view as a BaseResp, with
 * loading always shown.
 */
package bankcard;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import app.network.CallbackObserver;
import garsarex.presenter.RequestView;

public final class UnbindCardCallback extends CallbackObserver {

    public final UnbindCardPresenter presenter;

    public UnbindCardCallback(UnbindCardPresenter presenter, RequestView view) {
        super(view, true, "unLinkBankCard");
        this.presenter = presenter;
    }

    /**
     * Errors reach the view as a null BaseResp; the message text is not passed on.
     */
    @Override
    public final void onErrorMessage(String errorMessage) {
        presenter.view.onBaseResp(null);
    }

    @Override
    public final void onData(Object resp) {
        BaseResp baseResp = (BaseResp) resp;
        presenter.view.onBaseResp(baseResp);
    }
}
