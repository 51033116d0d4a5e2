package app.bridge.api;

/**
 * Both outcomes carry a plain object (its callers take a JSONObject or a string out of it).
 */
public interface Callback2 {
    void onSuccess(Object data);

    void onFail(Object err);
}
