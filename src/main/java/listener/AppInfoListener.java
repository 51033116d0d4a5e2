package listener;

/**
 * Receives the outcome of a mini-app info query; the dispatcher screen's callback is one.
 */
public interface AppInfoListener {
}
