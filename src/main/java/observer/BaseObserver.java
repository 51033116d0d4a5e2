package observer;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.EndConsumerHelper;

import reactive.core.ObserverSink;
import reactive.disposables.Disposable;

/**
 * An observer that is its own subscription: disposing it ends the upstream, and onStart runs once
 * it is subscribed.
 */
public abstract class BaseObserver<T> implements ObserverSink<T>, Disposable {
    private final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (EndConsumerHelper.setOnce(upstream, disposable, getClass())) {
            onStart();
        }
    }

    public void onStart() {
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }
}
