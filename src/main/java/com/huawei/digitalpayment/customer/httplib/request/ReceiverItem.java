/*
 * One receiver entry in a batch payment: it pairs a prepay id with the receiver's msisdn, and
 * BatchPayOrderRequest holds a list of them.
 */
package com.huawei.digitalpayment.customer.httplib.request;

/**
 * Description: item. .
 */
public class ReceiverItem {
    private String prepayId;
    private String receiverMsisdn;

    public String getPrepayId() {
        return prepayId;
    }

    public String getReceiverMsisdn() {
        return receiverMsisdn;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setReceiverMsisdn(String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }

    @Override
    public String toString() {
        // Both fields are printed unmasked, and this is the text each entry shows inside
        // BatchPayOrderRequest's toString.
        return "ReceiverItem{" +
                "receiverMsisdn='" + receiverMsisdn + '\'' +
                ", prepayId='" + prepayId + '\'' +
                '}';
    }
}
