/*
 * Maps an elapsed tick count to the seconds left in a sixty-second countdown, so an input of 15
 * gives 45.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import io.reactivex.rxjava3.functions.Function;

public final class CountdownSecondsFunction implements Function<Object, Object> {
    @Override
    public final Object apply(Object elapsed) throws Throwable {
        // 60 当前就是60秒
        return 60L - (Long) elapsed;
    }
}
