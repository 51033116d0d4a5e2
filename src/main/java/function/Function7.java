package function;

/**
 * Represents a function with seven parameters
 *
 * @param <P1> first parameter
 * @param <P2> second parameter
 * @param <P3> third parameter
 * @param <P4> fourth parameter
 * @param <P5> fifth parameter
 * @param <P6> sixth parameter
 * @param <P7> seventh parameter
 * @param <R>  return type
 */
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.Function<R> {
    /**
     * The only method declared here; arguments arrive in the declared P1 to P7 order.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7);
}
