package com.huawei.digitalpayment.customer.baselib.utils.exception;

/**
 * Thrown when a phone number can't be normalized to a local number. Unchecked: the callers catch it
 * around calls that declare nothing (PhoneNumbers.removeLeadingZeros).
 */
public class PhoneNumberException extends RuntimeException {
    public PhoneNumberException(String message) {
        super(message);
    }
}
