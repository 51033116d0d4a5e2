/*
 * Carries the result of a transfer or payment. Every field can be read except subTitle, which can
 * only be set. Setters also exist for actualAmount and its display text, unit, businessType,
 * orderStatus, title and displayItems, so a caller can overwrite these after the answer is read.
 * Amounts are strings, with the raw and display forms kept in separate fields. Each
 * DisplayItemBean row holds key, label and value; label and value can be changed later, but key is
 * set only through the constructor.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * The answer of a transfer or payment: the amounts, the order state, the rows the result page
 * shows and, for some trades, reference data.
 */
public class TransferResp extends BaseResp {
    /**
     * The raw amount sits beside its display text, and setting one does not update the other, so a
     * caller that changes the amount must set both.
     */
    private String actualAmount;
    private String actualAmountDisplay;
    private String originalAmountDisplay;
    private String discountAmount;
    private String currency;
    private String unit;
    private String businessType;
    private String orderStatus;
    private String title;
    private String subTitle;
    private String transactionCredentialCode;
    /**
     * This is null until filled or set. setDisplayItems stores the given list itself rather than a
     * copy, so later edits to that list show up here.
     */
    private ArrayList<DisplayItemBean> displayItems;
    /**
     * The map is returned as held, without a copy, so a caller that edits it changes this answer.
     */
    private Map<String, String> referenceData;

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getActualAmountDisplay() {
        return actualAmountDisplay;
    }

    public void setActualAmountDisplay(String actualAmountDisplay) {
        this.actualAmountDisplay = actualAmountDisplay;
    }

    public String getOriginalAmountDisplay() {
        return originalAmountDisplay;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTransactionCredentialCode() {
        return transactionCredentialCode;
    }

    public ArrayList<DisplayItemBean> getDisplayItems() {
        return displayItems;
    }

    public void setDisplayItems(ArrayList<DisplayItemBean> displayItems) {
        this.displayItems = displayItems;
    }

    public Map<String, String> getReferenceData() {
        return referenceData;
    }

    /**
     * One row of the result: key names what it is (TransactionTime, TransactionTo, ...), label is
     * shown beside value.
     */
    public static class DisplayItemBean implements Serializable {
        private String key;
        private String label;
        private String value;

        /**
         * Leaves key, label and value null. Key has no setter, so it stays null unless something
         * outside the class fills it.
         */
        public DisplayItemBean() {
        }

        /**
         * This is the only way the class itself sets key, so rows built in code should use this
         * constructor.
         */
        public DisplayItemBean(String key, String label, String value) {
            this.key = key;
            this.label = label;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Label and value can be replaced on an existing row without rebuilding it, while key
         * stays as it was built.
         */
        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
