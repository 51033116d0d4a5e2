package bridge;

/**
 * Outcome of starting a mini app; each side carries the engine's callback info.
 */
public interface MiniAppCallback {
    void onSuccess(Object param);

    void onFail(Object param);
}
