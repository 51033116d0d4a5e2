package com.huawei.digitalpayment.customer.homev6.model;

/**
 * One balance of v1/queryMultiBalance: its id, currency, display amount and account type name,
 * and the route its card opens.
 */
public class HomeBalance {
    private String balanceId;

    private String currency;

    private String amountDisplay;

    private String accountTypeNameDisplay;

    private String forward;

    /** The amount as a number text (amountDisplay is its formatted form). */
    private String amount;

    public String getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmountDisplay() {
        return amountDisplay;
    }

    public void setAmountDisplay(String amountDisplay) {
        this.amountDisplay = amountDisplay;
    }

    public String getAccountTypeNameDisplay() {
        return accountTypeNameDisplay;
    }

    public void setAccountTypeNameDisplay(String accountTypeNameDisplay) {
        this.accountTypeNameDisplay = accountTypeNameDisplay;
    }

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public String getAmount() {
        return amount;
    }
}
