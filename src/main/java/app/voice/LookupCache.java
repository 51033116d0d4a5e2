/*
 * Holds one process-wide, insertion-ordered map in a static field.
 */
package app.voice;

import java.util.LinkedHashMap;

public final class LookupCache {
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    public LookupCache() {
        super();
    }
}
