// Stands in for RxJava's shrunk ObservableMap (m_2) on the app's own reactive.core.h: each value of the
// source passed through the function (map).
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.functions.Function;
import reactive.core.ObserverSink;
import reactive.core.ReactiveHelper;
import reactive.core.h;

public final class m_2<T, R> extends h<R> {
    private final h<T> source;
    private final Function<? super T, ?> function;

    public m_2(h<T> source, Function<? super T, ?> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(ObserverSink<? super R> observer) {
        ReactiveHelper.<T, R>map(source, function).subscribe(observer);
    }
}
