package com.huawei.bank.model;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the bank list and recent transfer queries: the banks one can transfer to and the
 * accounts transferred to lately.
 */
public class TransferBankAccountList implements Serializable {
    private List<TransferBankAccount> bankConfigs;
    private List<TransferBankAccount> recents;

    public List<TransferBankAccount> getBankConfigs() {
        return bankConfigs;
    }

    public List<TransferBankAccount> getRecents() {
        return recents;
    }
}
