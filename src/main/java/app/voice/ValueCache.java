/*
 * Keeps one static, insertion-ordered map from string keys to AppLauncher instances, shared by the
 * whole process.
 */
package app.voice;

import app.launch.AppLauncher;
import java.util.LinkedHashMap;

public final class ValueCache {
    public static final LinkedHashMap<String, AppLauncher> cache = new LinkedHashMap<>();

    public ValueCache() {
        super();
    }
}
