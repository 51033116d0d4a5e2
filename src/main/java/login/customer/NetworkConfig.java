/*
 * Supplies the interceptor chain for Retrofit clients built from the shared instance, in this
 * order: retry, then signing, then HTTP logging.
 */
package login.customer;

import app.network.RetrofitClientFactory;

import interceptor.RetryInterceptor;
import interceptor.SignInterceptor;

import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkConfig extends RetrofitClientFactory {
    public static final NetworkConfig instance = new NetworkConfig();

    @Override
    public final ArrayList<Interceptor> getInterceptors() {
        // A new list with new interceptor objects is built on every call.
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new RetryInterceptor());
        interceptors.add(new SignInterceptor());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only when the app settings enable logging;
        // otherwise the logger is set to NONE.
        logging.level(appSettings.isLogEnabled() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        interceptors.add(logging);
        return interceptors;
    }

}
