/*
 * Stands in for: RxJava 3's Disposable under its shrunk name a.
 */
package ug;

import io.reactivex.rxjava3.disposables.Disposable;

public interface a extends Disposable {
}
