package reactive.core;

/**
 * An observable: each subscriber gets its own run of the source, pushed to its ObserverSink.
 */
public abstract class h<T> implements ObservableSource<T> {
    protected abstract void subscribeActual(ObserverSink<? super T> observer);

    @Override
    public final void subscribe(ObserverSink<? super T> observer) {
        subscribeActual(observer);
    }

    public final void a(ObserverSink<? super T> observer) {
        subscribe(observer);
    }
}
