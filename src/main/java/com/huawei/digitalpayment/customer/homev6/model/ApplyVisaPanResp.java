/*
 * Response body of the Visa PAN application call, adding a PAN string and a subtitle string to the
 * shared base response, each with a plain getter and setter.
 */
package com.huawei.digitalpayment.customer.homev6.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class ApplyVisaPanResp extends BaseResp {

    /**
     * Visa PAN
     */
    private String visaPAN;

    /**
     * subTitle
     */
    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }

    public String getVisaPAN() {
        return visaPAN;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setVisaPAN(String visaPAN) {
        this.visaPAN = visaPAN;
    }
}
