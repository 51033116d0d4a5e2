/*
 * Stands in for: Retrofit's retrofit2.Callback under the shrunk name d_2; b is onResponse, a is
 * onFailure.
 */
package app.retrofit.coroutines;

public interface d_2<T> {
    void b(b_2<T> call, b0_2<T> response);

    void a(b_2<T> call, Throwable t);
}
