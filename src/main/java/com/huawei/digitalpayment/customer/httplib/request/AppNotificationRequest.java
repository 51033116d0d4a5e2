package com.huawei.digitalpayment.customer.httplib.request;

/**
 * The body of its app/network2/ApiService call: the kind of notification asked for ("0" system,
 * "1" promotion, "2" transaction).
 */
public class AppNotificationRequest {
    private String pushType;

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }
}
