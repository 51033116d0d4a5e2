package com.huawei.astp.macle.websocket.lib.enums;

/**
 * The state of a mini app's web socket connection.
 */
public enum ReadyState {
    NOT_YET_CONNECTED,
    OPEN,
    CLOSING,
    CLOSED
}
