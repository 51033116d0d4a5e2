package com.huawei.ethiopia.finance.market;

import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;

import java.util.Comparator;

/** Orders the market's banks by name, ignoring case; a bank without a name goes last. */
public final class BankItemComparator implements Comparator<ValroVexBankConfig.ValroVexBankItem> {
    @Override
    public int compare(ValroVexBankConfig.ValroVexBankItem o1, ValroVexBankConfig.ValroVexBankItem o2) {
        String n1 = o1.getBankName();
        String n2 = o2.getBankName();
        if (n1 == null) {
            return n2 == null ? 0 : 1;
        }
        if (n2 == null) {
            return -1;
        }
        return n1.compareToIgnoreCase(n2);
    }
}
