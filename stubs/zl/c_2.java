/*
 * Stands in for: Reactive Streams' Subscription under its shrunk name c_2.
 */
package zl;

import org.reactivestreams.Subscription;

public interface c_2 extends Subscription {
}
