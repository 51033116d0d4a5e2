package com.huawei.ethiopia.finance.resp;

public class CreditPayContractsGroup implements java.io.Serializable {
    private String groupName;

    public String getGroupName() {
        return groupName;
    }
}
