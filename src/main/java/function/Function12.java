package function;

/**
 * Represents a function with twelve parameters
 *
 * @param <P1>  first parameter
 * @param <P2>  second parameter
 * @param <P3>  third parameter
 * @param <P4>  fourth parameter
 * @param <P5>  fifth parameter
 * @param <P6>  sixth parameter
 * @param <P7>  seventh parameter
 * @param <P8>  eighth parameter
 * @param <P9>  nineth parameter
 * @param <P10> tenth parameter
 * @param <P11> eleventh parameter
 * @param <P12> twelveth parameter
 * @param <R>   return type
 */
public interface Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends kotlin.Function<R> {
}
