/*
 * A saving product's transaction history; the list is null when the reply omits it.
 */
package com.huawei.ethiopia.finance.resp;

import java.util.List;

public class SavingProductInfo implements java.io.Serializable {
    private List<TransactionInfo> transactionList;

    public List<TransactionInfo> getTransactionList() {
        return transactionList;
    }
}
