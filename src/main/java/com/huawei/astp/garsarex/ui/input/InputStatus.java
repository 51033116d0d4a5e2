/*
 * Four input states carrying fixed codes 0 to 3, read through getValue; getEntries returns one
 * object built from values() when the class loads.
 */
package com.huawei.astp.garsarex.ui.input;

import telemetry.k_2;

import app.enums.a;

public enum InputStatus {
    INIT(0),
    CHANGE(1),
    HIDE(2),
    LINE_CHANGE(3);

    private static final a $ENTRIES = k_2.c(values());
    private final int value;

    InputStatus(int i) {
        this.value = i;
    }

    public static a<InputStatus> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
