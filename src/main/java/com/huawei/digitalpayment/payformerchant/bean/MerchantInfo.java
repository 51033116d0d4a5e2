/*
 * Holds one recent merchant; two objects are equal when merchant id, operator id and public name
 * all match.
 */
package com.huawei.digitalpayment.payformerchant.bean;

import java.util.Objects;

/**
 * A merchant paid before, kept in the recent list of the pay-for-merchant screen.
 */
public class MerchantInfo {

    private String merchantId;

    private String operatorId;

    private String publicName;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getPublicName() {
        return publicName;
    }

    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    @Override
    public boolean equals(Object o) {
        // Also covers null, which is never an instance, so equals(null) is false.
        if (!(o instanceof MerchantInfo)) {
            return false;
        }
        MerchantInfo other = (MerchantInfo) o;
        // Objects.equals is null-safe: entries with null operator ids and the same id and name are
        // equal, while the same merchant id with another public name is not.
        return Objects.equals(merchantId, other.merchantId) && Objects.equals(operatorId, other.operatorId)
                && Objects.equals(publicName, other.publicName);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal entries get equal hashes in sets and
        // maps.
        return Objects.hash(merchantId, operatorId, publicName);
    }
}
