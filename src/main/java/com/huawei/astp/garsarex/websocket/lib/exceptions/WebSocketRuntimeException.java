package com.huawei.astp.garsarex.websocket.lib.exceptions;

/**
 * 运行时异常
 *
 */
public class WebSocketRuntimeException extends RuntimeException {
    /** The serialVersionUID of this class. */
    public static final long serialVersionUID = 7258352616189425933L;
}
