/*
 * One loan contract: ids, names, status and outstanding amount as Strings, instalment and active
 * flags, and three lists. The lists hold the repayment schedule, display rows for the detail and
 * transactions. Only active has a setter.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.common.display.DisplayItem;
import java.util.List;

public class LoanContractsInfo implements java.io.Serializable {
    private String contractId;
    private String productId;
    private String productName;
    private String productNameI18n;
    private String status;
    private String outstandingAmount;
    private boolean installments;
    private boolean active;
    /**
     * Uses AppRepaymentSchedule, not the RepaymentSchedule of the loan trial, although both hold
     * an end date and a total amount.
     */
    private List<AppRepaymentSchedule> repaymentSchedules;
    private List<DisplayItem> contractDetailItems;
    /**
     * None of the lists is initialised, so each can be null when the reply omits it.
     */
    private List<TransactionInfo> transactionList;

    public String getContractId() {
        return contractId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameI18n() {
        return productNameI18n;
    }

    public String getStatus() {
        return status;
    }

    public String getOutstandingAmount() {
        return outstandingAmount;
    }

    public boolean isInstallments() {
        return installments;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<AppRepaymentSchedule> getRepaymentSchedules() {
        return repaymentSchedules;
    }

    public List<DisplayItem> getContractDetailItems() {
        return contractDetailItems;
    }

    public List<TransactionInfo> getTransactionList() {
        return transactionList;
    }
}
