/*
 * Stands in for: Retrofit's retrofit2.Call under the readable name the mini-app services use
 * (Call2); enqueue as in Retrofit. The shrunk Call (b_2) is one.
 */
package app.retrofit.coroutines;

public interface Call2<T> {
    void enqueue(Callback2<T> callback);
}
