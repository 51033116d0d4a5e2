package com.huawei.ethiopia.finance.constants;

/**
 * The kind of saving transaction the deposit/withdraw screen runs; passed under
 * "transactionType".
 */
public enum TransactionType {
    DEPOSIT,
    WITHDRAW
}
