package com.huawei.ethiopia.finance.resp;

import java.util.ArrayList;
import java.util.List;

/**
 * A loan product from the product list, with its limits and detail, plus two client-side fields: a
 * show flag and this product's contracts. The contracts list starts empty. addLoanContractsInfo
 * appends to it and clearLoanContractsInfos empties it, so it must be cleared before a refill or
 * contracts appear twice.
 */
public class ProductInfo implements java.io.Serializable {
    private String productId;
    private String productName;
    private String productNameI18n;
    private String companyName;
    private String creditSystemId;
    private String logo;
    private String minLimit;
    private String maxLimit;
    private ProductDetailInfo productDetailInfo;
    /**
     * show has a setter and is changed on the client.
     */
    private boolean show;
    /**
     * Filled on the client from the contracts list (not part of the product response).
     */
    private List<LoanContractsInfo> loanContractsInfos = new ArrayList<>();

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameI18n() {
        return productNameI18n;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditSystemId() {
        return creditSystemId;
    }

    public String getLogo() {
        return logo;
    }

    public String getMinLimit() {
        return minLimit;
    }

    public String getMaxLimit() {
        return maxLimit;
    }

    public ProductDetailInfo getProductDetailInfo() {
        return productDetailInfo;
    }

    public void setProductDetailInfo(ProductDetailInfo productDetailInfo) {
        this.productDetailInfo = productDetailInfo;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Returns the held list itself, so changes made through it are seen by this product.
     */
    public List<LoanContractsInfo> getLoanContractsInfos() {
        return loanContractsInfos;
    }

    /**
     * Appends without checking for duplicates, so adding the same contract twice lists it twice.
     */
    public void addLoanContractsInfo(LoanContractsInfo info) {
        loanContractsInfos.add(info);
    }

    public void clearLoanContractsInfos() {
        loanContractsInfos.clear();
    }
}
