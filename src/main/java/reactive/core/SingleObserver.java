/*
 * Observer with only subscription and error callbacks; T appears in no method.
 */
package reactive.core;

import reactive.disposables.Disposable;

public interface SingleObserver<T> {

  void onSubscribe(Disposable d);

  void onError(Throwable e);
}
