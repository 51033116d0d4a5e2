/*
 * Supplies the interceptor list for a Retrofit client factory through one shared instance.
 * getInterceptors builds a new list on each call with the API, retry and sign interceptors,
 * followed by an HTTP logging interceptor that writes through HttpLogger.
 */
package payment;

import app.network.RetrofitClientFactory;

import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import interceptor.ApiInterceptor;
import interceptor.RetryInterceptor;
import interceptor.SignInterceptor;

public final class HttpClientConfig extends RetrofitClientFactory {

    public static final HttpClientConfig instance = new HttpClientConfig();

    @Override
    public ArrayList<Interceptor> getInterceptors() {
        // The list order is the order in which the factory receives the interceptors, with logging
        // always last.
        ArrayList<Interceptor> list = new ArrayList<>();
        list.add(new ApiInterceptor());
        list.add(new RetryInterceptor());
        list.add(new SignInterceptor());

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        // Full request and response bodies are logged only in debug builds; otherwise logging is
        // switched off.
        logging.level(appSettings.isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        list.add(logging);
        return list;
    }


}
