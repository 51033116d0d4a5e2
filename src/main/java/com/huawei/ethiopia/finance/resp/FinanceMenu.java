package com.huawei.ethiopia.finance.resp;

/**
 * One finance service of a funds lender ("finance_loan", "finance_saving", "finance_overdraft"),
 * with its agreement page; handed to the service's page under "financeMenu".
 */
public class FinanceMenu implements java.io.Serializable {
    private String id;
    /**
     * The service agreement shown before the customer activates it.
     */
    public String protocolUrl;
    /**
     * Where the customer applies for the service (the lender's own page).
     */
    public String applyUrl;

    public String getId() {
        return id;
    }
}
