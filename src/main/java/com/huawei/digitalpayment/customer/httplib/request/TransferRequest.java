/*
 * A request body for a single transfer that settles a prepay order. The constructor takes the
 * prepay id and the PIN and fills in the PIN version. The funds source, notes, priority bank card
 * id and priority funds type stay null until their setters are called.
 */
package com.huawei.digitalpayment.customer.httplib.request;

import security.SecurityConfig;

/**
 * Description: TransferRequest.
 */
public class TransferRequest {
    private String fundsSource;
    private String prepayId;
    private String initiatorPin;
    private String pinVersion;
    private String notes;

    private String priorityBankCardId;
    private String priorityFundsType;

    /**
     * TransferRequest. .
     *
     * @param prepayId     param.
     * @param initiatorPin param.
     */
    public TransferRequest(String prepayId, String initiatorPin) {
        this.prepayId = prepayId;
        this.initiatorPin = initiatorPin;
        // The version comes from the static SecurityConfig.currentPinKey at construction time, so
        // it matches the key that is current when the object is built. The static field must be
        // set before construction, or this line throws NullPointerException. setPinVersion can
        // replace the version later.
        pinVersion = SecurityConfig.currentPinKey.getPinKeyVersion();
    }

    public String getFundsSource() {
        return fundsSource;
    }

    public String getInitiatorPin() {
        return initiatorPin;
    }

    public String getNotes() {
        return notes;
    }

    public String getPinVersion() {
        return pinVersion;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPriorityBankCardId() {
        return priorityBankCardId;
    }

    public String getPriorityFundsType() {
        return priorityFundsType;
    }

    public void setFundsSource(String fundsSource) {
        this.fundsSource = fundsSource;
    }

    public void setInitiatorPin(String initiatorPin) {
        this.initiatorPin = initiatorPin;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPinVersion(String pinVersion) {
        this.pinVersion = pinVersion;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPriorityBankCardId(String priorityBankCardId) {
        this.priorityBankCardId = priorityBankCardId;
    }

    public void setPriorityFundsType(String priorityFundsType) {
        this.priorityFundsType = priorityFundsType;
    }
}
