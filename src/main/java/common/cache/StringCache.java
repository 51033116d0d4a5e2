package common.cache;

import java.util.HashMap;

public final class StringCache {
    public HashMap map = new HashMap<>();

    // Holder for the lazily created shared instance
    public static final class InstanceHolder {
        public static final StringCache INSTANCE = new StringCache();
    }
}
