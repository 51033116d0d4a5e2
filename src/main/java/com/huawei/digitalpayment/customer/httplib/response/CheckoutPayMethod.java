/*
 * Describes one payment method as eight text fields stored and returned unchanged, with no checks
 * or conversion. It does not extend BaseResp, so it carries none of that class's fields.
 */
package com.huawei.digitalpayment.customer.httplib.response;

public class CheckoutPayMethod {
    /**
     * Both flags are strings, not booleans, so the caller decides which text means yes; absent
     * keys leave them null.
     */
    private String selected;
    private String available;
    private String accountTypeDisplay;
    private String balanceDisplay;
    private String payMethodDesc;
    private String payMethodDisplay;

    /**
     * fundsSource and icon can be set and read but are left out of toString.
     */
    private String fundsSource;
    private String icon;

    /**
     * Prints six of the eight fields in an order unlike their declaration, with payMethodDisplay
     * third; each value is quoted and null prints as 'null', so selected "1" with the rest unset
     * begins CheckoutPayMethod{selected='1', available='null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CheckoutPayMethod{");
        sb.append("selected='").append(selected).append('\'');
        sb.append(", available='").append(available).append('\'');
        sb.append(", payMethodDisplay='").append(payMethodDisplay).append('\'');
        sb.append(", accountTypeDisplay='").append(accountTypeDisplay).append('\'');
        sb.append(", balanceDisplay='").append(balanceDisplay).append('\'');
        sb.append(", payMethodDesc='").append(payMethodDesc).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public String getAccountTypeDisplay() {
        return accountTypeDisplay;
    }

    public String getAvailable() {
        return available;
    }

    public String getBalanceDisplay() {
        return balanceDisplay;
    }

    public String getFundsSource() {
        return fundsSource;
    }

    public String getIcon() {
        return icon;
    }

    public String getPayMethodDesc() {
        return payMethodDesc;
    }

    public String getPayMethodDisplay() {
        return payMethodDisplay;
    }

    public String getSelected() {
        return selected;
    }

    public void setAccountTypeDisplay(String accountTypeDisplay) {
        this.accountTypeDisplay = accountTypeDisplay;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setBalanceDisplay(String balanceDisplay) {
        this.balanceDisplay = balanceDisplay;
    }

    public void setFundsSource(String fundsSource) {
        this.fundsSource = fundsSource;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPayMethodDesc(String payMethodDesc) {
        this.payMethodDesc = payMethodDesc;
    }

    public void setPayMethodDisplay(String payMethodDisplay) {
        this.payMethodDisplay = payMethodDisplay;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
