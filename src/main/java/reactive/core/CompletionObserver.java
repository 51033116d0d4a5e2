/*
 * Completion-only observer: it receives a subscription handle, then completion or an error, with
 * no values.
 */
package reactive.core;

import reactive.disposables.Disposable;

public interface CompletionObserver {

  void onSubscribe(Disposable d);

  void onComplete();

  void onError(Throwable e);
}
