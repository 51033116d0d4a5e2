package com.huawei.astp.garsarex.sdk;

/**
 * The user's answer for a permission scope; DEFAULT until asked.
 */
public enum AuthResult {
    DEFAULT,
    ALLOW,
    DENY
}
