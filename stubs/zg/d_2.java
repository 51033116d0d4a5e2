/*
 * Stands in for: RxJava 3's SimpleQueue under its shrunk name d_2.
 */
package zg;

import io.reactivex.rxjava3.operators.SimpleQueue;

public interface d_2<T> extends SimpleQueue<T> {
}
