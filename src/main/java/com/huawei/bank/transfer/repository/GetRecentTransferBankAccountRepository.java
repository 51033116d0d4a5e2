/*
 * Fetches recently used transfer-to-bank accounts, sending a "type" parameter when one is given.
 */
package com.huawei.bank.transfer.repository;

import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.model.TransferBankAccountList;
import com.huawei.http.BaseRepository;

import java.util.List;

public class GetRecentTransferBankAccountRepository extends BaseRepository<TransferBankAccountList, List<TransferBankAccount>> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getRecentTransferToBank";
    }

    public GetRecentTransferBankAccountRepository(String type) {
        addParams("type", type);
    }

    public GetRecentTransferBankAccountRepository() {
    }

    @Override
    public final List<TransferBankAccount> convert(TransferBankAccountList data) {
        // Takes the recents part of the shared list response; GetBankListRepository reads
        // getBankConfigs from the same response type instead.
        return data.getRecents();
    }
}
