/*
 * One transaction row, used by the credit pay contract detail, loan contracts and saving products.
 * It holds the wallet order id, title, time, amount and balance, plus showTitle, showContent and
 * showAmount texts.
 */
package com.huawei.ethiopia.finance.resp;

public class TransactionInfo implements java.io.Serializable {
    private String walletOrderID;
    private String transactionTitle;
    private String transactionTime;
    private String transactionAmount;
    private String balance;
    /**
     * The show fields sit beside the raw title and amount, so one row can offer both forms.
     */
    private String showTitle;
    private String showContent;
    private String showAmount;

    public String getWalletOrderID() {
        return walletOrderID;
    }

    public String getTransactionTitle() {
        return transactionTitle;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getBalance() {
        return balance;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public String getShowContent() {
        return showContent;
    }

    public String getShowAmount() {
        return showAmount;
    }
}
