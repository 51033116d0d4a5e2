/*
 * Shared mutable refresh state, read by SessionOutManager and updated by TokenRefreshCallback;
 * lastRefreshTime holds milliseconds and timeoutSeconds holds seconds.
 */
package app.session3;

import com.huawei.digitalpayment.customer.baselib.session.TokenTimeRepository;

public final class SessionTokenState {
    public static final SessionTokenState INSTANCE = new SessionTokenState();
    public final TokenTimeRepository repository = new TokenTimeRepository();
    public long lastRefreshTime;
    public boolean refreshing = false;
    public long timeoutSeconds;
}
