package maps;

import java.util.HashMap;

/**
 * Builds a request map from alternating keys and values: build("relateType", "BLACK").
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static HashMap<String, String> build(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
