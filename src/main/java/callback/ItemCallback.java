package callback;

/**
 * A listener type that app.listeners.CallbackAdapter carries; it declares no calls of its own.
 */
public interface ItemCallback {
}
