package bridge;

import app.bridge.api.Callback2;

/**
 * Outcome of starting a mini app; each side carries the engine's callback info. It is the
 * engine's Callback2 under the name the dispatcher screen implements.
 */
public interface MiniAppCallback extends Callback2 {
}
