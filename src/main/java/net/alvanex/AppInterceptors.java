/*
 * Builds the interceptor list for this Retrofit client: API, retry, signing and cache
 * interceptors, then an HTTP logger that writes through JsonLogger. The list order is the order
 * they are handed to the factory.
 */
package net.alvanex;

import app.network.RetrofitClientFactory;

import java.util.ArrayList;

import okhttp3.logging.HttpLoggingInterceptor;

import interceptor.ApiInterceptor;
import interceptor.CacheInterceptor;
import interceptor.RetryInterceptor;
import interceptor.SignInterceptor;

public final class AppInterceptors extends RetrofitClientFactory {
    public static final AppInterceptors INSTANCE = new AppInterceptors();

    @Override
    public final ArrayList getInterceptors() {

        ArrayList list = new ArrayList();

        list.add(new ApiInterceptor());
        list.add(new RetryInterceptor());
        list.add(new SignInterceptor());
        list.add(new CacheInterceptor());

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new JsonLogger());
        // BODY logs headers and full bodies; NONE turns logging off, so the logger stays in the
        // list either way.
        logging.level(appSettings.isLogEnabled() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        list.add(logging);

        return list;
    }

}
