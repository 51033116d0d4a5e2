/*
 * Enumerates three duplex settings, NONE, ONEWAY and TWOWAY, with no extra data.
 */
package com.huawei.astp.garsarex.websocket.lib.enums;

public enum DuplexMode {
    NONE,
    ONEWAY,
    TWOWAY
}
