/*
 * Registers HRIProvider with java.security.Security once, when this class is initialized.
 */
package security;

import com.huawei.digitalpayment.customer.baselib.utils.random.HRIProvider;

import java.security.Security;

/**
 * Initializes the {@code Security} provider
 */
public final class SecurityProviderInit {

    static {
        Security.addProvider(new HRIProvider());
    }

    /**
     * As a compile-time constant, reading this value is inlined and does not run the static
     * registration.
     */
    public static final int DEFAULT_INDEX = 0;
}
