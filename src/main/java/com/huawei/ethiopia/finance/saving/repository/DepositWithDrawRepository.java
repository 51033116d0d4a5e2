/*
 * Posts a saving deposit or withdrawal to one of two endpoints, chosen by the type fixed at
 * construction. Resp and Out are the same type, so the default convert passes the answer through
 * unchanged.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.http.BaseRepository;

/**
 * Deposit to or withdraw from a saving account; the transaction type picks the path.
 */
public class DepositWithDrawRepository extends BaseRepository<SavingTransactionResult, SavingTransactionResult> {

    public final TransactionType transactionType;

    public DepositWithDrawRepository(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public final String getApiPath() {
        // Only DEPOSIT picks the deposit path; every other value, null included, goes to withdraw.
        return transactionType == TransactionType.DEPOSIT ? "v1/ethiopia/saving/deposit" : "v1/ethiopia/saving/withdraw";
    }
}
