/*
 * Checks client and server certificates by handing each check to the platform's default X509 trust
 * manager, which is looked up again on every call, while reporting no accepted issuers.
 */
package app.init;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array means no list of acceptable issuers is offered to peers.
        return new X509Certificate[0];
    }

    // Certificates are checked against the platform's default trust store
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust anchors. The first
            // X509TrustManager it returns is used.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Factory errors are wrapped so callers only ever see CertificateException, the
            // checked exception the check methods declare.
            throw new CertificateException(e);
        }
        // If no X509 manager is found, the check fails instead of accepting the chain.
        throw new CertificateException("No default X509TrustManager available");
    }
}
