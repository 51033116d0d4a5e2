/*
 * A batch payment request body: one initiator, identified by msisdn, PIN and PIN version, pays
 * from one funds source to several receivers. Each receiver is a ReceiverItem carrying a prepay id
 * and a receiver msisdn. The accessors only store and return fields, with no checks.
 */
package com.huawei.digitalpayment.customer.httplib.request;

import java.util.List;

/**
 * Description: batch pay order request.
 */

public class BatchPayOrderRequest {

    private String fundsSource;
    private String initiatorMsisdn;
    private String pinVersion;
    private List<ReceiverItem> receiverItems;
    private String initiatorPin;

    public String getFundsSource() {
        return fundsSource;
    }

    public String getInitiatorMsisdn() {
        return initiatorMsisdn;
    }

    public String getInitiatorPin() {
        return initiatorPin;
    }

    public String getPinVersion() {
        return pinVersion;
    }

    public List<ReceiverItem> getReceiverItems() {
        return receiverItems;
    }

    public void setFundsSource(String fundsSource) {
        this.fundsSource = fundsSource;
    }

    public void setInitiatorMsisdn(String initiatorMsisdn) {
        this.initiatorMsisdn = initiatorMsisdn;
    }

    public void setInitiatorPin(String initiatorPin) {
        this.initiatorPin = initiatorPin;
    }

    public void setPinVersion(String pinVersion) {
        this.pinVersion = pinVersion;
    }

    public void setReceiverItems(List<ReceiverItem> receiverItems) {
        this.receiverItems = receiverItems;
    }

    @Override
    public String toString() {
        // The PIN is never printed. A set PIN shows as six asterisks, and a null PIN is
        // concatenated as the text "null". The receivers are printed through the list's toString,
        // which prints each ReceiverItem.
        return "BatchPayOrderRequest{" +
                "initiatorMsisdn='" + initiatorMsisdn + '\'' +
                ", fundsSource='" + fundsSource + '\'' +
                ", receiverItems=" + receiverItems +
                ", initiatorPin='" + (initiatorPin == null ? null : "******") + '\'' +
                ", pinVersion='" + pinVersion + '\'' +
                '}';
    }
}
