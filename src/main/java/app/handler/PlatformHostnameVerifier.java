package app.handler;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks host names exactly as the platform default verifier did when this class loaded.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {
    // Captured when the class loads, so a later global default cannot point back here.
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
