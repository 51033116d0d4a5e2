/*
 * Carries a repayment contract between screens as a Serializable. It holds a title and a contract
 * detail with status and unpaid amount, each as a raw value plus display text. It also holds the
 * identity the contract was found by and a list of display rows. The class has only getters.
 */
package com.huawei.ethiopia.finance.repayment.resp;

import com.huawei.common.display.DisplayItem;

import java.io.Serializable;
import java.util.List;

/**
 * A repayment contract as the repayment query returns it; passed between screens under
 * "contractResp".
 */
public class ContractResp implements Serializable {
    private String title;
    private ContractDetailBean contractDetail;
    private IdentityBean identity;
    private List<DisplayItem> displayItems;

    public String getTitle() {
        return title;
    }

    public ContractDetailBean getContractDetail() {
        return contractDetail;
    }

    public IdentityBean getIdentity() {
        return identity;
    }

    public List<DisplayItem> getDisplayItems() {
        return displayItems;
    }

    /**
     * status and unpaidAmount are raw values, while statusDisplay and unpaidAmountDisplay are the
     * texts to show; the amount stays a String, so any arithmetic needs parsing first.
     */
    public static class ContractDetailBean implements Serializable {
        private String contractId;
        private String title;
        private String status;
        private String statusDisplay;
        private String unpaidAmount;
        private String unpaidAmountDisplay;
        private String currency;

        public String getContractId() {
            return contractId;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusDisplay() {
            return statusDisplay;
        }

        public String getUnpaidAmount() {
            return unpaidAmount;
        }

        public String getUnpaidAmountDisplay() {
            return unpaidAmountDisplay;
        }

        public String getCurrency() {
            return currency;
        }
    }

    /**
     * An identifier together with its type.
     */
    public static class IdentityBean implements Serializable {
        private String identifierType;
        private String identifier;

        public String getIdentifierType() {
            return identifierType;
        }

        public String getIdentifier() {
            return identifier;
        }
    }
}
