/*
 * Asks the server for the holder name of a bank account, sending its card number, its bank short
 * code and the prepay id as origConversationId; a null bankConfig throws NullPointerException.
 */
package com.huawei.bank.transfer.repository;

import com.huawei.bank.model.TransferBankAccount;
import com.huawei.http.BaseRepository;

public class GetTransferBankAccountRepository extends BaseRepository<TransferBankAccount, TransferBankAccount> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getBankHolderName";
    }

    public GetTransferBankAccountRepository(TransferBankAccount bankConfig, String prepayId) {
        addParams("bankCardNumber", bankConfig.getBankAccountNo());
        addParams("bankShortCode", bankConfig.getBankShortCode());
        addParams("origConversationId", prepayId);
    }
}
