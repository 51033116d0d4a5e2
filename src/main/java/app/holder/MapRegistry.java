/*
 * Holds one raw, insertion-ordered LinkedHashMap shared across the process.
 */
package app.holder;

import java.util.LinkedHashMap;

public final class MapRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap();
}
