/*
 * Builds the interceptor list for the top-up Retrofit client: API, retry and signing interceptors,
 * then an HTTP logger; unlike the app client it adds no cache interceptor.
 */
package topup;

import app.network.RetrofitClientFactory;

import java.util.ArrayList;

import okhttp3.logging.HttpLoggingInterceptor;

import interceptor.ApiInterceptor;
import interceptor.RetryInterceptor;
import interceptor.SignInterceptor;

public final class ApiInterceptors extends RetrofitClientFactory {
    public static final ApiInterceptors INSTANCE = new ApiInterceptors();

    @Override
    public final ArrayList getInterceptors() {

        ArrayList list = new ArrayList();

        list.add(new ApiInterceptor());
        list.add(new RetryInterceptor());
        list.add(new SignInterceptor());
        // The no-argument constructor uses OkHttp's default logger, so lines are logged as they
        // are, without removing token fields.
        HttpLoggingInterceptor module = new HttpLoggingInterceptor();
        module.level(appSettings.isLogEnabled() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        list.add(module);

        return list;
    }
}
