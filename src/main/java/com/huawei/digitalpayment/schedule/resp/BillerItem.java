package com.huawei.digitalpayment.schedule.resp;

import java.io.Serializable;

/**
 * A biller a scheduled bill payment can be made to.
 */
public class BillerItem implements Serializable {

    private String billerCode;
    private String billerName;

    public String getBillerCode() {
        return billerCode;
    }

    public String getBillerName() {
        return billerName;
    }
}
