/*
 * Request to the deleteRecentTransferToBank path that removes recent transfer-to-bank entries; the
 * one-argument form sends a "type" parameter, the no-argument form sends none.
 */
package com.huawei.bank.transfer.repository;

import com.google.gson.JsonElement;
import com.huawei.http.BaseRepository;

public class DeleteRecentTransferBankAccountRepository extends BaseRepository<JsonElement, JsonElement> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/deleteRecentTransferToBank";
    }

    public DeleteRecentTransferBankAccountRepository() {
    }

    public DeleteRecentTransferBankAccountRepository(String type) {
        addParams("type", type);
    }
}
