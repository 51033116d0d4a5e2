package com.huawei.ethiopia.finance.resp;

import java.util.List;

public class FinanceLoanResp implements java.io.Serializable {
    private List<ProductInfo> productList;

    public List<ProductInfo> getProductList() {
        return productList;
    }
}
