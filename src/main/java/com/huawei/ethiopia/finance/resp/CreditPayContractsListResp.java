/*
 * The credit pay overview: three amounts, each a title and value String pair, the contracts
 * grouped for FinanceCreditPayGroupAdapter, and an active flag.
 */
package com.huawei.ethiopia.finance.resp;

import java.util.List;

public class CreditPayContractsListResp implements java.io.Serializable {
    private String mainAmountTitle;
    private String mainAmount;
    private String availableLimitTitle;
    private String availableLimit;
    private String totalLimitTitle;
    private String totalLimit;
    /**
     * Each group becomes one card in the group adapter.
     */
    private List<CreditPayContractsGroup> groupContractItems;
    /**
     * This is the only field with a setter, so it can be changed on the client after the reply
     * arrives.
     */
    private boolean active;

    public String getMainAmountTitle() {
        return mainAmountTitle;
    }

    public String getMainAmount() {
        return mainAmount;
    }

    public String getAvailableLimitTitle() {
        return availableLimitTitle;
    }

    public String getAvailableLimit() {
        return availableLimit;
    }

    public String getTotalLimitTitle() {
        return totalLimitTitle;
    }

    public String getTotalLimit() {
        return totalLimit;
    }

    public List<CreditPayContractsGroup> getGroupContractItems() {
        return groupContractItems;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
