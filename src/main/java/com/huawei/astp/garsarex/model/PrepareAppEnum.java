/*
 * Outcome codes for preparing a mini app, numbered 0 to 3 in declaration order; getValue is the
 * way to read the code rather than ordinal.
 */
package com.huawei.astp.garsarex.model;

import telemetry.k_2;

import app.enums.a;

public enum PrepareAppEnum {
    SUCCESS(0),
    APP_DOWNLOAD_FAILED(1),
    APP_STATUS_INACTIVE(2),
    APP_STATUS_DEPRECATE(3),
    ;

    private static final a $ENTRIES = k_2.c(values());

    private final int value;

    public static a<PrepareAppEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    PrepareAppEnum(int value) {
        this.value = value;
    }

}
