/*
 * Stands in for: Retrofit's call implementation (OkHttpCall) under the shrunk name t_2. Hands on
 * to the served retrofit2.Call it wraps.
 */
package app.retrofit.coroutines;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class t_2<T> implements b_2<T> {
    public final Call<T> call;

    public t_2(Call<T> call) {
        this.call = call;
    }

    @Override
    public void a(d_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.b(t_2.this, new b0_2<>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.a(t_2.this, t);
            }
        });
    }

    @Override
    public void enqueue(Callback2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.onResponse(t_2.this, new Response2<>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.onFailure(t_2.this, t);
            }
        });
    }
}
