// Stands in for RxJava's shrunk ObservableCreate (c_2) on the app's own reactive.core.h: each
// subscriber gets an emitter (c_2.a) whose a_4 is that subscriber; the action runs on subscribe.
package io.reactivex.rxjava3.internal.operators.observable;

import java.util.concurrent.atomic.AtomicBoolean;

import reactive.core.EmitterAction;
import reactive.core.ObserverSink;
import reactive.core.h;
import reactive.disposables.Disposable;

public final class c_2<T> extends h<T> {
    private final EmitterAction<T> source;

    public c_2(EmitterAction<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(ObserverSink<? super T> observer) {
        a emitter = new a(observer);
        observer.onSubscribe(emitter);
        try {
            source.subscribe(emitter);
        } catch (Throwable e) {
            if (!emitter.isDisposed()) {
                emitter.dispose();
                observer.onError(e);
            }
        }
    }

    public static final class a extends AtomicBoolean implements Disposable {
        public final ObserverSink a_4;

        a(ObserverSink observer) {
            this.a_4 = observer;
        }

        @Override
        public void dispose() {
            set(true);
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
