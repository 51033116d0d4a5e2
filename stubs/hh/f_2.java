/*
 * Stands in for: RxJava 3's io.reactivex.rxjava3.functions.Function under the shrunk name f_2;
 * apply(value) maps one value, and may throw.
 */
package hh;

import io.reactivex.rxjava3.functions.Function;

public interface f_2 extends Function<Object, Object> {
}
