package reactive.core;

import reactive.disposables.Disposable;

/**
 * Provides a mechanism for receiving push-based notifications.
 */
public interface ObserverSink<T> {
    /**
     * Hands over the Disposable tied to this subscription.
     */
    void onSubscribe(Disposable disposable);

    /**
     * Received the events.
     */
    void onNext(T event);

    void onComplete();

    void onError(Throwable throwable);
}
