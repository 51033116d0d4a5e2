/*
 * Stands in for: Retrofit's retrofit2.Retrofit under its shrunk names (retrofit.NavigationTarget,
 * also named CoroutineRetrofit and c0_2 by the code). Hands on to the served retrofit2.Retrofit.
 */
package retrofit;

import java.util.ArrayList;

import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NavigationTarget {
    public final Retrofit retrofit;

    public NavigationTarget(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    /** Retrofit.Builder with its lists open, as the code fills them. */
    public static final class Builder {
        private String baseUrl;
        public final ArrayList<Converter.Factory> converterFactories = new ArrayList<>();
        public final ArrayList<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
        public Call.Factory callFactory;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public NavigationTarget build() {
            Retrofit.Builder b = new Retrofit.Builder().baseUrl(baseUrl);
            if (callFactory != null) b.callFactory(callFactory);
            converterFactories.forEach(b::addConverterFactory);
            callAdapterFactories.forEach(b::addCallAdapterFactory);
            b.addCallAdapterFactory(app.retrofit.coroutines.t_2.FACTORY);
            return new NavigationTarget(b.build());
        }
    }
}
