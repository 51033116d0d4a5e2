package app.environment;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import app.init.TrustAllManager;

/**
 * Settings the HTTP clients are built with: the trust manager a subclass makes, and the log flag.
 */
public abstract class AppEnvironment {
    private TrustAllManager trustManager;
    private boolean initialized;

    public abstract void prepare();

    public abstract void start();

    public abstract void stop();

    public abstract void reset();

    public abstract boolean isEnabled();

    public abstract TrustAllManager createTrustManager();

    public final synchronized TrustAllManager getTrustManager() {
        if (trustManager == null) {
            trustManager = createTrustManager();
        }
        return trustManager;
    }

    public HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /** Runs prepare and start once, before the first client is built. */
    public final synchronized void checkInitialized() {
        if (!initialized) {
            initialized = true;
            prepare();
            start();
        }
    }

    public void initOthers() {
        checkInitialized();
    }

    public boolean isLogEnabled() {
        return com.blankj.utilcode.util.AppUtils.isAppDebug();
    }

    public boolean isDebugEnabled() {
        return isLogEnabled();
    }

    public boolean isDebug() {
        return isLogEnabled();
    }
}
