/*
 * Checked exception that carries only a message string, passed straight to Exception, so callers
 * must catch or declare it.
 */
package com.huawei.astp.garsarex.encrypt;

/**
 * 加密解密过程中的异常
 *
 */
public final class EncryptException extends Exception {
    public static final long serialVersionUID = 6515206234481235680L;

    public static final class Lock2 {
    }
    public static final EncryptException.Lock2 lock = new EncryptException.Lock2();

    public EncryptException(String message) {
        super(message);
    }
}
