/*
 * X509 trust manager and hostname verifier that pass every check to the platform defaults, plus a
 * factory for a TLS socket factory that uses this manager. The single instance loads the default
 * X509 manager once, at construction. If none could be loaded, every client or server check throws
 * CertificateException and no issuers are reported. The nested verifier forwards to
 * HttpsURLConnection's default verifier, captured when that class loads.
 */
package com.belrebex.base.util;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 使用系统默认证书校验的实现类
 */
public class TrustAllCerts implements X509TrustManager {
    /**
     * volatile is required for the double-checked locking in getInstance.
     */
    private static volatile TrustAllCerts singleton;

    private final X509TrustManager defaultTrustManager;

    private TrustAllCerts() {
        defaultTrustManager = loadDefaultTrustManager();
    }

    /**
     * Calling init with a null KeyStore makes the factory use the default trust source. The first
     * X509TrustManager found is returned; any exception, or finding none, yields null.
     */
    private static X509TrustManager loadDefaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns null if TLS setup fails, so callers must check the result. A new context is built on
     * each call, but all of them share the singleton trust manager.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{getInstance()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    public static TrustAllCerts getInstance() {
        if (singleton == null) {
            synchronized (TrustAllCerts.class) {
                if (singleton == null) {
                    singleton = new TrustAllCerts();
                }
            }
        }
        return singleton;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (defaultTrustManager == null) {
            throw new CertificateException("No default trust manager available");
        }
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (defaultTrustManager == null) {
            throw new CertificateException("No default trust manager available");
        }
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if (defaultTrustManager == null) {
            return new X509Certificate[0];
        }
        return defaultTrustManager.getAcceptedIssuers();
    }

    /**
     * 使用系统默认的主机名校验
     */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        /**
         * Read once when the nested class loads, so a default verifier set later is not picked up.
         */
        private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return DEFAULT_VERIFIER.verify(hostname, session);
        }
    }

}
