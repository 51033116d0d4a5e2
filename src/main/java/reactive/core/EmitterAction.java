/*
 * Functional callback that is handed an emitter and may throw any Throwable.
 */
package reactive.core;

@FunctionalInterface
public interface EmitterAction<T> {
    void subscribe(io.reactivex.rxjava3.internal.operators.observable.c_2.a emitter)  throws Throwable ;
}
