package appcontext;

import android.content.Context;

/**
 * The application context, set by AppInitTask at start-up, for code that has no context of its own.
 */
public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();

    public Context context;

    public static ContextHolder getInstance() {
        return instance;
    }
}
