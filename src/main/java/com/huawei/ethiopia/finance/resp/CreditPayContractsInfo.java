package com.huawei.ethiopia.finance.resp;

public class CreditPayContractsInfo implements java.io.Serializable {
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
