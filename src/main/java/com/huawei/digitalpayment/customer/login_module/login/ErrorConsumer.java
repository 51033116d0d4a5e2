/*
 * RxJava error consumer that drops every Throwable, so subscribing with it keeps RxJava from
 * raising its missing-handler error.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Throwable {
        // Errors are ignored
    }
}
