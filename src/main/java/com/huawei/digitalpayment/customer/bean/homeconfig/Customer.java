package com.huawei.digitalpayment.customer.bean.homeconfig;

import java.io.Serializable;

/**
 * The signed-in customer, as the session answer's "customer" object gives it; UserCache keeps it
 * (Java-serialized) in the config store.
 */
public class Customer implements Serializable {
    private String identityId;
    private String nickName;
    private String msisdn;
    private String avatar;
    private String customerLevel;

    public String getIdentityId() {
        return identityId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }
}
