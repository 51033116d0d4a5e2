package app.store;

import app.store.value.StoreValue;

/**
 * Keys map to StoreValue entries; get reads back what put stored.
 */
public interface Store {
    void put(String key, StoreValue value);

    StoreValue get(String key);
}
