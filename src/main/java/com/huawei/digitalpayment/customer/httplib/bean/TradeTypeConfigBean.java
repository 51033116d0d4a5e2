/*
 * Holds one service entry's key, display name and order as strings. The order is text and is not
 * compared or parsed here.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

public class TradeTypeConfigBean {
    private String serviceKey;
    private String serviceName;
    private String order;

    @Override
    public String toString() {
        // The label printed is "TradeTypeConfig", without "Bean", and null fields print as 'null'.
        return "TradeTypeConfig{" +
                "serviceKey='" + serviceKey + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", order='" + order + '\'' +
                '}';
    }

    public String getOrder() {
        return order;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
