/*
 * Stands in for: Retrofit's retrofit2.Callback under the readable name the mini-app services use
 * (Callback2).
 */
package app.retrofit.coroutines;

public interface Callback2<T> {
    void onResponse(Call2<T> call, Response2<T> response);

    void onFailure(Call2<T> call, Throwable t);
}
