package functional;

/**
 * A callback that yields R.
 */
public interface Callback<R> {
}
