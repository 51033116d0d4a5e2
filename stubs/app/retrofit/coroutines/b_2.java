/*
 * Stands in for: Retrofit's retrofit2.Call under the shrunk name b_2; a(callback) is enqueue.
 */
package app.retrofit.coroutines;

public interface b_2<T> extends Call2<T> {
    void a(d_2<T> callback);
}
