package app.voice;

import java.util.LinkedHashMap;

public final class ValueCache {
    /**
     * Static raw map shared across the process; iteration follows insertion order.
     */
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    public ValueCache() {
        super();
    }
}
