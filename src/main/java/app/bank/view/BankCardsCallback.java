/*
 * Request view that receives the loaded bank-card list on top of RequestView's shared hooks.
 */
package app.bank.view;

import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;

import java.util.ArrayList;

import garsarex.presenter.RequestView;

public interface BankCardsCallback extends RequestView {
    void onBankCardsLoaded(ArrayList<BankCardsResp.BankCardBean> bankCardList);
}
