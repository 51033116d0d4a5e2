package com.huawei.common.exception;

/**
 * An error the app shows: the server's responseCode (empty for local errors) and a text for the
 * user, which is also the message.
 */
public class BaseException extends RuntimeException {
    private final String responseCode;
    private final String responseDesc;

    public BaseException(String responseDesc) {
        this("", responseDesc);
    }

    public BaseException(String responseDesc, Throwable cause) {
        super(responseDesc, cause);
        this.responseCode = "";
        this.responseDesc = responseDesc;
    }

    public BaseException(String responseCode, String responseDesc) {
        super(responseDesc);
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    /** The code as a number (local errors carry one, e.g. a biometric error code); -1 when it is not a number. */
    public int getCode() {
        try {
            return Integer.parseInt(responseCode);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
