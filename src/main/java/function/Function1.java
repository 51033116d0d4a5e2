/*
 * Function type taking one argument and returning R, extending kotlin.Function.
 */
package function;

public interface Function1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
