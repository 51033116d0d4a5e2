/*
 * A named group of credit pay contracts; the group adapter treats a null contract list as empty.
 */
package com.huawei.ethiopia.finance.resp;

import java.util.List;

public class CreditPayContractsGroup implements java.io.Serializable {
    private String groupName;
    private List<CreditPayContractsInfo> contractItems;

    public String getGroupName() {
        return groupName;
    }

    public List<CreditPayContractsInfo> getContractItems() {
        return contractItems;
    }
}
