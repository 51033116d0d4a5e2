/*
 * Shared instances of NoOpHolder, a Callback, and of its empty nested EmptyFunction, an Action.
 */
package functional;

public final class NoOpHolder<R> implements Callback<R> {

    public static final EmptyFunction EMPTY_FUNCTION = new EmptyFunction<>();
    public static final NoOpHolder<?> INSTANCE = new NoOpHolder<>();

    public static final class EmptyFunction<R> implements Action<R> {
    }

}
