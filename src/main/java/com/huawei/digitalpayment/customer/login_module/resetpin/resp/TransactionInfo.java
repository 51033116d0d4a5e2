package com.huawei.digitalpayment.customer.login_module.resetpin.resp;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * One transaction the user adds as an answer to the "TransactionInfo" reset-PIN question. Its text
 * form (sent as the answer) is the JSON of its fields.
 */
public class TransactionInfo implements Serializable {
    private final String amount;

    private final String referenceNumber;

    private final String currency;

    private final String transactionDate;

    public TransactionInfo(String amount, String referenceNumber, String currency, String transactionDate) {
        this.amount = amount;
        this.referenceNumber = referenceNumber;
        this.currency = currency;
        this.transactionDate = transactionDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
