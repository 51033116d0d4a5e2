/*
 * Carries the data for one chat transfer: amount, unit, state, the other party's name, avatar and
 * number, and a list of extra display rows. It is a plain bean with a getter and setter per field.
 */
package com.huawei.kbz.chat.transfer;

import com.huawei.common.display.DisplayItem;

import java.io.Serializable;
import java.util.List;

/**
 * It is Serializable so it can travel as an intent extra. The details activity reads it back with
 * getSerializableExtra.
 */
public class ChatTransferInfo implements Serializable {
    /**
     * Amount is kept as text and shown as is, with no number formatting. Unit is shown in its own
     * view beside it.
     */
    private String amount;
    private String avatar;
    /**
     * The setter keeps the given list reference as is. The details activity passes this same list
     * to its display adapter.
     */
    private List<DisplayItem> displayItems;
    private String msisdn;
    private String name;
    private String transferState;
    private String unit;

    public String getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<DisplayItem> getDisplayItems() {
        return displayItems;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getTransferState() {
        return transferState;
    }

    public String getUnit() {
        return unit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public void setDisplayItems(List<DisplayItem> displayItems) {
        this.displayItems = displayItems;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransferState(String transferState) {
        this.transferState = transferState;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
