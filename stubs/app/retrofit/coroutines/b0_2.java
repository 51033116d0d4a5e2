/*
 * Stands in for: Retrofit's retrofit2.Response under the shrunk name b0_2; a is the raw OkHttp
 * response, b the converted body.
 */
package app.retrofit.coroutines;

import okhttp3.Response;

public final class b0_2<T> {
    public final Response a;
    public final T b;

    public b0_2(retrofit2.Response<T> response) {
        this.a = response.raw();
        this.b = response.body();
    }
}
