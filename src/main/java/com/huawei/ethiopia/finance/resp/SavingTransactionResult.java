/*
 * The result of a deposit or withdrawal: the transaction amount and the balance returned, as
 * Strings.
 */
package com.huawei.ethiopia.finance.resp;

public class SavingTransactionResult implements java.io.Serializable {
    private String transactionAmount;
    private String balance;

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getBalance() {
        return balance;
    }
}
