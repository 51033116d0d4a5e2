package com.huawei.ethiopia.finance.market.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The finance market menu answer; passed to the category page under "ChildFuncMenu".
 */
public class FinanceMenuResp implements Serializable {
    private List<FinanceMenuItemInfo> valroVexMenuList;

    public List<FinanceMenuItemInfo> getValroVexMenuList() {
        return valroVexMenuList;
    }
}
