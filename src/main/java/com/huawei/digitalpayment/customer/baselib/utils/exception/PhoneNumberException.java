package com.huawei.digitalpayment.customer.baselib.utils.exception;

/** Thrown when a phone number can't be normalized to a local number. */
public class PhoneNumberException extends Exception {
    public PhoneNumberException(String message) {
        super(message);
    }
}
