/*
 * Configures Glide with a 150 MiB internal disk cache named GlideImgCache and ARGB_8888 as the
 * preferred decode format. It adds a loader that turns Base64Mode models into ByteBuffers and puts
 * an OkHttp loader in place of the default GlideUrl network loader. The OkHttp client uses a
 * TLSv1.2 context over the platform's default trust manager and the default hostname verifier. If
 * that setup throws, the client keeps OkHttp's defaults.
 */
package com.huawei.digitalpayment.customer.httplib.pic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import glidemodule.AbstractGlideModule;


import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import java.io.InputStream;

import security.SecurityProviderInit;

import app.image.base64.Base64ModelLoaderFactory;

public class GlideConfiguration extends AbstractGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 150 * 1024 * 1024 = 157,286,400 bytes is the size cap for this cache directory.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "GlideImgCache", 150 * 1024 * 1024));
        // ARGB_8888 uses four bytes per pixel, so a 1000x1000 image takes about 4 MB in memory.
        GlideRequestOptions glideRequestOptions = GlideRequestOptions.formatOf(DecodeFormat.PREFER_ARGB_8888);
        builder.setDefaultRequestOptions(glideRequestOptions);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from loading modules declared in the manifest.
        return false;
    }

    /**
     * If a step before sslSocketFactory throws, the error is logged and the builder is still
     * built, leaving OkHttp's default socket factory and verifier.
     */
    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            X509TrustManager trustManager = getDefaultTrustManager();
            TrustManager[] trustManagers = new TrustManager[]{trustManager};
            int defaultIndex = SecurityProviderInit.DEFAULT_INDEX;
            sslContext.init(null, trustManagers, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            // The lambda fetches HttpsURLConnection's default verifier at each check, so a later
            // change to that default takes effect.
            builder.hostnameVerifier((s, sslSession) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession));
        } catch (Exception e) {
            ChatLogger.logError(e.toString());
        }

        return builder.build();
    }

    private static X509TrustManager getDefaultTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        // This is reached only when none of the factory's trust managers is an X509TrustManager.
        // getOkHttpClient catches it.
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        registry.append(Base64Mode.class, ByteBuffer.class, new Base64ModelLoaderFactory());
        // replace drops loaders already registered for GlideUrl to InputStream, so GlideUrl loads
        // go through this client. append above adds the Base64Mode loader after any existing ones.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(getOkHttpClient()));
    }
}
