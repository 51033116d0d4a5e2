/*
 * Stands in for: RxJava 3's io.reactivex.rxjava3.functions.Function under the name hh.Mapper
 * (also app.functions.Mapper in one caller); apply(value) maps one value, and may throw.
 */
package hh;

import io.reactivex.rxjava3.functions.Function;

public interface Mapper extends Function<Object, Object> {
}
