/*
 * Fetches the user's bank card list from the API and hands it to the BankCardsCallback view,
 * passing null in place of the list when the request reports an error.
 */
package bankcard;

import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;

import app.network2.ApiClient;
import app.network.CallbackObserver;
import garsarex.presenter.BasePresenter;
import app.bank.view.BankCardsCallback;

public final class BankCardsPresenter extends BasePresenter<BankCardsCallback> {

    public BankCardsPresenter(BankCardsCallback view) {
        super(view);
    }

    /**
     * showLoading is passed on to the observer, and "getBankCards" labels the request.
     */
    public final void loadBankCards(boolean showLoading) {
        //加载银行卡列表
        subscribe(ApiClient.createApi().getBankCards(), new CallbackObserver(view, showLoading, "getBankCards") {
            // The view is called on failure too, with null, so callers must treat a null list as a
            // failed load rather than as an empty one.
            @Override
            public final void onErrorMessage(String errorMessage) {
                ((BankCardsCallback) BankCardsPresenter.this.view).onBankCardsLoaded(null);
            }

            @Override
            public final void onData(Object resp) {
                // The cast assumes the getBankCards call emits a BankCardsResp.
                BankCardsResp bankCardsResp = (BankCardsResp) resp;
                ((BankCardsCallback) BankCardsPresenter.this.view).onBankCardsLoaded(bankCardsResp.getBankCards());
            }
        });
    }

}
