package reactive.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Sources made from plain values and from served Rx sources.
 */
public final class ReactiveHelper {
    private ReactiveHelper() {
    }

    /** A source that gives the one value, then completes (just). */
    public static <T> h<T> just(T value) {
        return new RxObservable<>(Observable.just(value));
    }

    /** A served Rx source as an h. */
    public static <T> h<T> from(io.reactivex.rxjava3.core.ObservableSource<T> source) {
        return new RxObservable<>(source);
    }

    /** Each value of the source passed through the function (map). */
    @SuppressWarnings("unchecked")
    public static <T, R> h<R> map(h<T> source, Function<? super T, ?> function) {
        return new RxObservable<>(source.toRx().map(value -> (R) function.apply(value)));
    }
}
