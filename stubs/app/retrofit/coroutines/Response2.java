/*
 * Stands in for: Retrofit's retrofit2.Response under the readable name the mini-app services use
 * (Response2); body and errorBody as fields, as they read them.
 */
package app.retrofit.coroutines;

import okhttp3.ResponseBody;

public final class Response2<T> {
    public final T body;
    public final ResponseBody errorBody;

    public Response2(retrofit2.Response<T> response) {
        this.body = response.body();
        this.errorBody = response.errorBody();
    }
}
