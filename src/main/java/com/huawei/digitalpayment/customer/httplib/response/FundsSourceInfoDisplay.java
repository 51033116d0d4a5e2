package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;
import java.util.List;

/**
 * One funds source (wallet balance, overdraft, ...) offered at checkout, as the server sends it.
 */
public class FundsSourceInfoDisplay implements Serializable {
    private String name;
    private String accountType;
    private String fundsSource;
    private boolean available;
    private boolean isDefault;
    private boolean defaultAccount;
    private boolean odCombinedFundsSource;
    private boolean signOD;
    /**
     * Coupon ids of the best discount for this source, best first.
     */
    private List<String> optimalCouponScheme;

    public String getName() {
        return name;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getFundsSource() {
        return fundsSource;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isDefaultAccount() {
        return defaultAccount;
    }

    /**
     * The overdraft source itself.
     */
    public boolean isOdFundsSource() {
        return "OD".equals(fundsSource);
    }

    public boolean isOdCombinedFundsSource() {
        return odCombinedFundsSource;
    }

    public boolean isSignOD() {
        return signOD;
    }

    public List<String> getOptimalCouponScheme() {
        return optimalCouponScheme;
    }

    /**
     * One labelled line of a transfer's details ("TransAction Type", "Bill share").
     */
    public static class DisplayItemsBean implements Serializable {
        private final String label;
        private final String value;

        public DisplayItemsBean(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
