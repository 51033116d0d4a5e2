package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The answer of its app/network2/ApiService call: the bank cards (accounts) linked to the wallet.
 */
public class BankCardsResp extends BaseResp {
    private ArrayList<BankCardBean> bankCards;

    public ArrayList<BankCardBean> getBankCards() {
        return bankCards;
    }

    /**
     * One linked bank account; the account number comes masked for display.
     */
    public static class BankCardBean implements Serializable {
        private String bankCardId;
        private String bankName;
        private String accountNumberDisplay;

        public String getBankCardId() {
            return bankCardId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountNumberDisplay() {
            return accountNumberDisplay;
        }
    }
}
