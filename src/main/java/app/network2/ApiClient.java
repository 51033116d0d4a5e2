/*
 * Builds the API service on a shared Retrofit factory and supplies its interceptors: API, retry,
 * sign and cache handling, then HTTP logging through TokenRedactingLogger.
 */
package app.network2;

import interceptor.ApiInterceptor;
import interceptor.CacheInterceptor;
import interceptor.RetryInterceptor;
import interceptor.SignInterceptor;
import app.network.RetrofitClientFactory;

import java.util.ArrayList;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 拦截器链与 Retrofit 实例。
 */
public final class ApiClient extends RetrofitClientFactory {

    public static final ApiClient instance = new ApiClient();

    public static ApiService createApi() {
        // App settings must be initialized before the first service is created.
        RetrofitClientFactory.appSettings.checkInitialized();
        return instance.createRetrofit("https://developerportal.wallet.example:38443/appgateway/consumer/appserver/consumer/").createService(ApiService.class);
    }

    @Override
    public ArrayList getInterceptors() {
        // A new list is built on each call, with the interceptors in the order added here and
        // logging last.
        ArrayList list = new ArrayList();
        list.add(new ApiInterceptor());
        list.add(new RetryInterceptor());
        list.add(new SignInterceptor());
        list.add(new CacheInterceptor());
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new TokenRedactingLogger());
        // Headers and bodies are logged only when logging is enabled; otherwise the logging
        // interceptor prints nothing.
        httpLoggingInterceptor.level(RetrofitClientFactory.appSettings.isLogEnabled() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        list.add(httpLoggingInterceptor);
        return list;
    }
}
