/*
 * X509TrustManager whose client and server checks each delegate to a newly created
 * app.init.TrustAllManager, so the result, including any CertificateException, comes from that
 * class.
 */
package app.network;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements TrustManager, X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        new app.init.TrustAllManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        new app.init.TrustAllManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Reports no accepted issuers, returning a fresh empty array on each call.
        return new X509Certificate[0];
    }
}
