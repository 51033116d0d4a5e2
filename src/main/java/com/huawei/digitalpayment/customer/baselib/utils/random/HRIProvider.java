package com.huawei.digitalpayment.customer.baselib.utils.random;

import java.security.Provider;

/**
 * The app's security provider, added last in preference order by security.SecurityProviderInit;
 * it offers no service of its own, so the platform's providers answer every request.
 */
public final class HRIProvider extends Provider {
    public HRIProvider() {
        super("HRI", "1.0", "HRI security provider");
    }
}
