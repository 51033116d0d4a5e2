package sync;

import app.common2.ConfigStore;

/**
 * Callers save session data (business token, language) to the default store with apply, which
 * writes in the background, then sync: this writes what the store holds to disk before going on.
 */
public final class DataSyncManager {
    private DataSyncManager() {}

    public static void sync() {
        ConfigStore.getDefaultStore().preferences.edit().commit();
    }

    /**
     * Sign-out (UserCache.clearUserData) removes the session's keys, then clear: this writes the
     * emptied store to disk at once, so a restart finds no old session.
     */
    public static void clear() {
        ConfigStore.getDefaultStore().preferences.edit().commit();
    }
}
