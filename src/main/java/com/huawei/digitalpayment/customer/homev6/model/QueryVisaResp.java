/*
 * Response body of the Visa PAN query, carrying the PAN string and a boolean flag on top of the
 * shared base response.
 */
package com.huawei.digitalpayment.customer.homev6.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class QueryVisaResp extends BaseResp {

    /**
     * Visa PAN
     */
    private String visaPAN;

    /**
     * A primitive, so it reads false whenever the response never sets it.
     */
    private boolean apply;

    public String getVisaPAN() {
        return visaPAN;
    }

    public boolean isApply() {
        return apply;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    public void setVisaPAN(String visaPAN) {
        this.visaPAN = visaPAN;
    }
}
