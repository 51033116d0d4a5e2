/*
 * Observer with subscription, completion and error callbacks; it declares no value callback.
 */
package reactive.core;

import reactive.disposables.Disposable;

public interface MaybeObserver<T> {

  void onSubscribe(Disposable d);

  void onComplete();

  void onError(Throwable e);
}
