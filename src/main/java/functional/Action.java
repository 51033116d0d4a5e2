package functional;

/**
 * An action that yields R.
 */
public interface Action<R> {
}
