/*
 * The finance menu items of one funds lender, together with the lender id they share.
 */
package com.huawei.ethiopia.finance.resp;

import java.util.List;

public class FinanceMenuListResp implements java.io.Serializable {
    private String fundsLenderId;
    private List<FinanceMenu> menuItems;

    public String getFundsLenderId() {
        return fundsLenderId;
    }

    public List<FinanceMenu> getMenuItems() {
        return menuItems;
    }
}
