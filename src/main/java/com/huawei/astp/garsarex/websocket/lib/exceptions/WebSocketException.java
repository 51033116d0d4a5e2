package com.huawei.astp.garsarex.websocket.lib.exceptions;

/**
 * A frame or message that breaks the protocol; carries the close code the connection is closed
 * with.
 */
public class WebSocketException extends Exception {
    public static final long serialVersionUID = 3731842424390998726L;

    /** Close code sent to the peer. */
    public final int closeCode;

    public WebSocketException(int closeCode) {
        this.closeCode = closeCode;
    }

    public WebSocketException(int closeCode, String message) {
        super(message);
        this.closeCode = closeCode;
    }

    public WebSocketException(int closeCode, String message, Throwable cause) {
        super(message, cause);
        this.closeCode = closeCode;
    }

    public WebSocketException(int closeCode, Throwable cause) {
        super(cause);
        this.closeCode = closeCode;
    }

    public int getCloseCode() {
        return closeCode;
    }
}
