/*
 * Holds a single integer constant whose value is zero.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

public final class DispatcherConstants {

    public static final int DEFAULT_VALUE = 0;
}
