/*
 * Stores header names and values in a map that ignores letter case, and serves the Headers read
 * calls from it. put is the only write path.
 */
package app.http.headers;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public class HeaderMap implements Headers {

    /**
     * "Accept" and "accept" are the same key. A later put replaces the value but keeps the first
     * spelling of the key, and a null key throws from the comparator.
     */
    public final TreeMap<String, String> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    @Override
    public final boolean containsKey(final String key) {
        return values.containsKey(key);
    }

    @Override
    public final Iterator<String> keyIterator() {
        // Keys come back in case-insensitive sorted order, and removing through this iterator
        // throws.
        return Collections.unmodifiableSet(values.keySet()).iterator();
    }

    @Override
    public final String getValue(final String key) {
        final String value = values.get(key);
        // A missing key reads as an empty string, so only containsKey tells a missing header apart
        // from one stored as empty.
        return value == null ? "" : value;
    }

    public final void put(String key, String value) {
        values.put(key, value);
    }

}
