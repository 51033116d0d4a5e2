package app.voice;

import java.util.HashMap;

/**
 * Holds one static string-to-string map, created with an initial capacity of 6.
 */
public final class VisitIdMap {
    public static final HashMap<String, String> map = new HashMap<>(6);

    public VisitIdMap() {
        super();
    }
}
