/*
 * Shows a countdown on the get-OTP button by formatting each emitted number of seconds as minutes
 * and seconds.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import io.reactivex.rxjava3.functions.Consumer;

public final class CountdownConsumer implements Consumer<Long> {
    public final NewDeviceVerifyOtpActivity activity;

    public CountdownConsumer(NewDeviceVerifyOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Throwable {
        DateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // With UTC, no local offset is added, so 125 seconds shows as "02:05". Only minutes within
        // one hour are shown, so 3600 shows as "00:00".
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        activity.binding12.btnGetOtp.setText(format.format(new Date(aLong * 1000L)));
    }
}
