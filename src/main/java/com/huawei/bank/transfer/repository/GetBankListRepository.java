/*
 * Fetches the bank configuration list for a transfer type, marked for caching, and returns only
 * the bank configs from the response.
 */
package com.huawei.bank.transfer.repository;

import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.model.TransferBankAccountList;
import com.huawei.http.BaseRepository;

import java.util.List;

public class GetBankListRepository extends BaseRepository<TransferBankAccountList, List<TransferBankAccount>> {
    public String bankType;

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getBankConfigList";
    }

    @Override
    public final boolean isCache() {
        return true;
    }

    public GetBankListRepository() {
    }

    public GetBankListRepository(String type) {
        addParams("type", type);
        this.bankType = type;
    }

    @Override
    public final String getApiKey() {
        // The key joins type and path, so type "X" gives "X_v1/ethiopia/getBankConfigList". After
        // the no-argument constructor, bankType is null and the key starts with "null_".
        return this.bankType + "_" + getApiPath();
    }

    @Override
    public final List<TransferBankAccount> convert(TransferBankAccountList data) {
        return data.getBankConfigs();
    }
}
