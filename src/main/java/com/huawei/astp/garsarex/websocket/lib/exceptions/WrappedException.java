package com.huawei.astp.garsarex.websocket.lib.exceptions;

/**
 * 封装异常类.
 */
public class WrappedException extends RuntimeException {
    /** The serialVersionUID of this class. */
    public static final long serialVersionUID = -6505150093204107075L;

    /**
     * Constructs a WrappedException with {@code Throwable} as the cause.
     *
     * @param cause The Throwable cause.
     */
    public WrappedException(Throwable cause) {
        // Unchecked, so a checked cause can pass through methods that declare no checked
        // exceptions; getCause() returns it.
        super(cause);
    }
}
