package com.huawei.digitalpayment.customer.baselib.base;

/**
 * Shared state of the activity launch throttle in BaseActivity.startActivityForResult.
 */
public final class LaunchThrottle {
    /**
     * Time in ms of the last launch request, for every activity.
     */
    public static long lastClickTime;
}
