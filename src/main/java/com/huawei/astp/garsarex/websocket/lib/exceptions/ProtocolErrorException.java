package com.huawei.astp.garsarex.websocket.lib.exceptions;

/**
 * 协议错误异常.
 */
public class ProtocolErrorException extends WebSocketException {
    /** The serialVersionUID of this class. */
    public static final long serialVersionUID = -4803814665679417211L;

    /**
     * Constructs a {@code ProtocolErrorException} without message.
     */
    public ProtocolErrorException() {
        // Every constructor passes the same code, 1002, to WebSocketException, so all instances
        // carry that code whatever the message or cause.
        super(1002);
    }

    /**
     * Constructs a {@code ProtocolErrorException} with a message.
     *
     * @param message The message.
     */
    public ProtocolErrorException(String message) {
        super(1002, message);
    }

    /**
     * Constructs a {@code ProtocolErrorException} with a message and a cause.
     *
     * @param message The message.
     * @param cause   The cause.
     */
    public ProtocolErrorException(String message, Throwable cause) {
        super(1002, message, cause);
    }

    /**
     * Constructs a {@code ProtocolErrorException} with a cause.
     *
     * @param cause The cause.
     */
    public ProtocolErrorException(Throwable cause) {
        super(1002, cause);
    }
}
