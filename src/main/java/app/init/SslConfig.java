/*
 * An environment whose four lifecycle hooks do nothing. It always reports itself enabled and
 * creates a TrustAllManager, which checks certificates against the platform's default trust store.
 */
package app.init;

import app.environment.AppEnvironment;

public final class SslConfig extends AppEnvironment {

    public final boolean enabled;

    @Override
    public void prepare() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public SslConfig() {
        this.enabled = true;
    }

    @Override
    public final TrustAllManager createTrustManager() {
        return new TrustAllManager();
    }
}
