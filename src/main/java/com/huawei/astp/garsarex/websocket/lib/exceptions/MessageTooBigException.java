package com.huawei.astp.garsarex.websocket.lib.exceptions;

/**
 * 消息长度异常.
 *
 */
public class MessageTooBigException extends WebSocketException {
    /** The serialVersionUID of this class. */
    public static final long serialVersionUID = -290172580473759963L;

    /** 最大长度限制. */
    public final int limit;

    /**
     * 默认设置最大长度限制 {@code Integer.MAX_VALUE}.
     */
    public MessageTooBigException() {
        // Without an explicit limit, Integer.MAX_VALUE is recorded, and getLimit cannot tell this
        // apart from a real limit of that size.
        this(Integer.MAX_VALUE);
    }

    /**
     * 设置消息最大长度限制 {@code limit}.
     *
     * @param limit The limit.
     */
    public MessageTooBigException(int limit) {
        // All constructors use code 1009; only the message and the limit vary.
        super(1009);
        this.limit = limit;
    }

    /**
     * Constructs a {@code MessageTooBigException} with a {@code String}
     * parameter. The maximum size is set to {@code Integer.MAX_VALUE}.
     *
     * @param message The detail message.
     */
    public MessageTooBigException(String message) {
        this(message, Integer.MAX_VALUE);
    }

    /**
     * Constructs a {@code MessageTooBigException} with the specified detail
     * message and the maximum message size.
     *
     * @param message The detail message.
     * @param limit   The maximum size of a message.
     */
    public MessageTooBigException(String message, int limit) {
        super(1009, message);
        this.limit = limit;
    }

    /**
     * Returns the maximum message size.
     *
     * @return The maximum message size.
     */
    public int getLimit() {
        return limit;
    }
}
