package app.bridge.api;

/**
 * Both outcomes carry the same type T, so errors arrive as a T as well.
 */
public interface Callback2<T> {
    void onSuccess(T data);

    void onFail(T err);
}
