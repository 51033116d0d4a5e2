package com.huawei.kbz.pocket_money.constant;

/** States of a pocket money order, as its status field carries them. */
public enum PocketStatus {
    ACTIVE("Active"),
    CLAIMED("Claimed"),
    EXPIRED("Expired");

    private final String status;

    PocketStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
