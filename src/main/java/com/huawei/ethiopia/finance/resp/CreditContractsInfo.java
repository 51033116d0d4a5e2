/*
 * The contract detail reply: one credit pay contract plus its transaction rows. Neither field is
 * initialised, so both can be null.
 */
package com.huawei.ethiopia.finance.resp;

import java.util.List;

public class CreditContractsInfo implements java.io.Serializable {
    private CreditPayContractsInfo contractInfo;
    private List<TransactionInfo> transactionItems;

    public CreditPayContractsInfo getContractInfo() {
        return contractInfo;
    }

    public List<TransactionInfo> getTransactionItems() {
        return transactionItems;
    }
}
