/*
 * Network callback for a balance query. The response is cast to QueryBalanceResp and handed to the
 * presenter's view, and error messages are ignored. It passes false to the base constructor, where
 * the other callbacks here pass true.
 */
package walletui;

import app.network.CallbackObserver;

import com.huawei.digitalpayment.customer.httplib.response.QueryBalanceResp;

import garsarex.presenter.RequestView;

public final class BalanceCallback extends CallbackObserver {
    public final BalancePresenter presenter;

    @Override
    public final void onErrorMessage(String message) {}

    public BalanceCallback(BalancePresenter presenter, RequestView requestView) {
        super(requestView, false);
        this.presenter = presenter;
    }

    @Override
    public final void onData(Object data) {
        QueryBalanceResp queryBalanceResp = (QueryBalanceResp) data;
        this.presenter.view.showBalance(queryBalanceResp);
    }
}
