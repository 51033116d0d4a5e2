/*
 * One credit pay contract row: number, title and amount text from the reply. It also holds an
 * active flag which, unlike the other fields, has a setter and can be changed on the client.
 */
package com.huawei.ethiopia.finance.resp;

public class CreditPayContractsInfo implements java.io.Serializable {
    private String contractNo;
    private String contractTitle;
    private String amountDisplay;
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractTitle() {
        return contractTitle;
    }

    public String getAmountDisplay() {
        return amountDisplay;
    }
}
