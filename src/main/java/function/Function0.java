/*
 * Function type taking no arguments and returning R, extending kotlin.Function.
 */
package function;

public interface Function0<R> extends kotlin.Function<R> {
    R invoke();
}
