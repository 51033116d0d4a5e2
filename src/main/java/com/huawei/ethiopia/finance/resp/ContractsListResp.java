/*
 * The list of loan contracts; it is null when nothing fills it.
 */
package com.huawei.ethiopia.finance.resp;

import java.util.List;

public class ContractsListResp implements java.io.Serializable {
    private List<LoanContractsInfo> contracts;

    public List<LoanContractsInfo> getContracts() {
        return contracts;
    }
}
