/*
 * The list of finance products and a totalBalance String given beside it; nothing here sums the
 * list.
 */
package com.huawei.ethiopia.finance.resp;

import java.util.List;

public class FinanceProductListResp implements java.io.Serializable {
    private List<FinanceProductInfo> productList;
    private String totalBalance;

    public List<FinanceProductInfo> getProductList() {
        return productList;
    }

    public String getTotalBalance() {
        return totalBalance;
    }
}
