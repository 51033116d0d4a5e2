/*
 * Supplies the client factory's interceptors in a fixed order: cache, API, then logging. A new
 * list and new instances are built on each call, and the debug flag is read at that moment.
 */
package network;

import app.network.RetrofitClientFactory;

import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import interceptor.CacheInterceptor;
import interceptor.ApiInterceptor;

/**
 * Provides the OkHttp interceptors, with body logging only when enabled in the app settings.
 */
public final class InterceptorProvider extends RetrofitClientFactory {

    public static final InterceptorProvider INSTANCE = new InterceptorProvider();

    @Override
    public final ArrayList<Interceptor> getInterceptors() {
        ArrayList<Interceptor> interceptors = new ArrayList<>();

        interceptors.add(new CacheInterceptor());
        interceptors.add(new ApiInterceptor());

        // Output goes through TokenRedactingLogger; body logging is on only when the app settings
        // report debug enabled.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new TokenRedactingLogger());
        loggingInterceptor.level(RetrofitClientFactory.appSettings.isDebugEnabled()
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        interceptors.add(loggingInterceptor);

        return interceptors;
    }
}
