package app.store.value;

/**
 * A value kept in an app.store.Store under a key.
 */
public interface StoreValue {
}
