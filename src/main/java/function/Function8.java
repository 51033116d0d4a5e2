package function;

/**
 * Represents a function with eight parameters
 *
 * @param <P1> first parameter
 * @param <P2> second parameter
 * @param <P3> third parameter
 * @param <P4> fourth parameter
 * @param <P5> fifth parameter
 * @param <P6> sixth parameter
 * @param <P7> seventh parameter
 * @param <P8> eighth parameter
 * @param <R>  return type
 */
public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends kotlin.Function<R> {
}
