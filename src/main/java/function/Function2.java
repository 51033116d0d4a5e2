/*
 * Function type taking two arguments and returning R, extending kotlin.Function.
 */
package function;

public interface Function2<P1, P2, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2);
}
