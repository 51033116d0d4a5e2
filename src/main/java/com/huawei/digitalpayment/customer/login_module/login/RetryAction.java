/*
 * RxJava Action that re-enables the OTP page's get-code button by calling
 * setGetCodeButtonState(true) when it runs.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import io.reactivex.rxjava3.functions.Action;

public final class RetryAction implements Action {
    public final NewDeviceVerifyOtpActivity activity;

    public RetryAction(NewDeviceVerifyOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Throwable {
        activity.setGetCodeButtonState(true);
    }
}
