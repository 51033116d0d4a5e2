package com.huawei.astp.macle.websocket;

/**
 * What happens to a mini app's web socket; each state of its state machine handles these.
 */
public enum WebSocketStateEvent {
    INIT,
    OPEN,
    SEND_MSG,
    ON_MSG,
    ON_ERROR,
    CLOSE_MANUAL,
    CLOSE_FORCE,
    CLOSE_END
}
