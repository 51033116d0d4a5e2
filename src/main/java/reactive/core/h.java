package reactive.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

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

    /** Subscribes a served Rx Observer (a LambdaObserver, say) to this source. */
    public final void a(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        toRx().subscribe(observer);
    }

    /** The source run on the scheduler (subscribeOn). */
    public final h<T> g(Scheduler scheduler) {
        return new RxObservable<>(toRx().subscribeOn(scheduler));
    }

    /** The events delivered on the scheduler (observeOn). */
    public final h<T> e(Scheduler scheduler) {
        return new RxObservable<>(toRx().observeOn(scheduler));
    }

    /** The source passed through the transformer (compose). */
    @SuppressWarnings("unchecked")
    public final <R> h<R> b(k_2<? super T, ? extends R> transformer) {
        ObservableSource<R> source = ((k_2<T, R>) transformer).a(this);
        if (source instanceof h) {
            return (h<R>) source;
        }
        return new h<R>() {
            @Override
            protected void subscribeActual(ObserverSink<? super R> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Each event mapped to an h whose events are passed on (flatMap). */
    @SuppressWarnings("unchecked")
    public final <R> h<R> c(io.reactivex.rxjava3.functions.Function<? super T, ?> mapper) {
        return new RxObservable<>(toRx().flatMap(value -> ((h<R>) mapper.apply(value)).toRx()));
    }

    /** This source as a served Rx Observable; the Disposable it hands on is an Rx one too. */
    final Observable<T> toRx() {
        return Observable.wrap(observer -> subscribe(new ObserverSink<T>() {
            @Override
            public void onSubscribe(reactive.disposables.Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(T event) {
                observer.onNext(event);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                observer.onError(throwable);
            }
        }));
    }
}
