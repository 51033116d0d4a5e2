/*
 * Defines the three states an operation's result can be in: succeeded, failed, or still in
 * progress.
 */
package com.huawei.digitalpayment.customer.baselib.mvvm.data;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
