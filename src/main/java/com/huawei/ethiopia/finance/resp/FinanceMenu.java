package com.huawei.ethiopia.finance.resp;

public class FinanceMenu implements java.io.Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
