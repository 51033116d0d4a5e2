package com.huawei.ethiopia.finance.market.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One entry of the finance market menu ("Loan Market", ...), with its icon and its child
 * categories. Serializable because the menu travels in a Bundle.
 */
public class FinanceMenuItemInfo implements Serializable {
    private String funcName;
    private String funcNameI18n;
    private String icon;
    private ArrayList<LoanCategoryMenuInfo> childMenus;

    public String getFuncName() {
        return funcName;
    }

    public String getFuncNameI18n() {
        return funcNameI18n;
    }

    public String getIcon() {
        return icon;
    }

    public ArrayList<LoanCategoryMenuInfo> getChildMenus() {
        return childMenus;
    }
}
