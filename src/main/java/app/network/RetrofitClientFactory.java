/*
 * Builds a network client for a base URL. A NavigationTarget builder gets a Gson converter plus
 * coroutine and LiveData call adapters. An OkHttp client, configured from the static appSettings
 * environment and the subclass's interceptors, is attached as its call factory. Subclasses supply
 * only getInterceptors, and the static prepare methods have appSettings check that it is
 * initialized.
 */
package app.network;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.init.TrustAllManager;
import retrofit.NavigationTarget;
import app.livedata.LiveDataCallAdapterFactory;
import app.network.convert.GsonConverterFactory;
import app.environment.AppEnvironment;
import security.SecurityProviderInit;
import calladapter.CoroutineCallAdapterFactory;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class RetrofitClientFactory {

    /**
     * Shared by every factory; it defaults to an SslConfig and supplies the trust manager and the
     * remaining setup.
     */
    public static AppEnvironment appSettings = new app.init.SslConfig();

    public final NavigationTarget createRetrofit(String baseUrl) {
        NavigationTarget.Builder builder = new NavigationTarget.Builder();
        builder.baseUrl(baseUrl);
        builder.converterFactories.add(new GsonConverterFactory(new Gson()));
        CoroutineCallAdapterFactory coroutineCallAdapterFactory = new CoroutineCallAdapterFactory();
        ArrayList arrayList = builder.callAdapterFactories;
        arrayList.add(coroutineCallAdapterFactory);
        arrayList.add(new LiveDataCallAdapterFactory());
        OkHttpClient.Builder newBuilder = new OkHttpClient().newBuilder();
        try {
            // An empty pinner pins no hosts.
            newBuilder.certificatePinner(new CertificatePinner.Builder().build());
            AppEnvironment appEnvironment = appSettings;
            // A TLSv1.2 context is built only when the environment returns a trust manager;
            // otherwise the client keeps OkHttp's default TLS setup.
            TrustAllManager trustManager = appEnvironment.getTrustManager();
            if (trustManager != null) {
                SSLContext instance = SSLContext.getInstance("TLSv1.2");
                X509TrustManager[] trustManagerArr = {trustManager};
                int i = SecurityProviderInit.DEFAULT_INDEX;
                instance.init(null, trustManagerArr, new SecureRandom());
                newBuilder.sslSocketFactory(instance.getSocketFactory(), trustManager);
            }
            appSettings.initOthers();
            // Interceptors are added in list order, which is the order OkHttp runs them.
            Iterator it = getInterceptors().iterator();
            while (it.hasNext()) {
                newBuilder.addInterceptor((Interceptor) it.next());
            }
            // The cache holds up to 52428800 bytes (50 MiB) in a cache folder under the app cache
            // dir; connect, read and write timeouts are 20 seconds each.
            newBuilder.cache(new Cache(new File(Utils.getApp().getCacheDir(), "cache"), 52428800L)).connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).retryOnConnectionFailure(true);
        } catch (Exception e) {
            // Setup errors are only logged, and the client is still built with whatever was set
            // before the failure, e.g. without interceptors or a cache if initOthers throws.
            ChatLogger.logDebug(e.toString());
        }
        OkHttpClient build = newBuilder.build();
        Objects.requireNonNull(build, "client == null");
        builder.callFactory = build;
        return builder.build();
    }

    public abstract ArrayList getInterceptors();

    /** Gateway preparation: the settings the clients are built with are made ready first. */
    public static void prepareAppGateway() {
        appSettings.checkInitialized();
    }

    /**
     * Runs the same check as prepareAppGateway; neither method builds a client itself.
     */
    public static void prepareMarketingGateway() {
        appSettings.checkInitialized();
    }
}
