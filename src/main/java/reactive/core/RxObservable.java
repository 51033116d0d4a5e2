/*
 * Adapts an Rx ObservableSource to this library's h. Each subscribe call subscribes the source
 * afresh through a new SinkObserver. That observer forwards every Rx event unchanged to the
 * ObserverSink and hands itself on as the library Disposable, so disposing from downstream reaches
 * the Rx upstream.
 */
package reactive.core;

import io.reactivex.rxjava3.core.Observer;

import reactive.disposables.Disposable;

/**
 * An h over a served Rx source: each ObserverSink is subscribed to it through an Rx Observer.
 */
final class RxObservable<T> extends h<T> {
    private final io.reactivex.rxjava3.core.ObservableSource<T> source;

    RxObservable(io.reactivex.rxjava3.core.ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(ObserverSink<? super T> observer) {
        source.subscribe(new SinkObserver<>(observer));
    }

    static final class SinkObserver<T> implements Observer<T>, Disposable {
        private final ObserverSink<? super T> downstream;
        private io.reactivex.rxjava3.disposables.Disposable upstream;

        SinkObserver(ObserverSink<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            // The upstream is stored before the sink hears onSubscribe, so a sink that disposes
            // inside onSubscribe already finds it set.
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
