package appcontext;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context, for code that has no context of its own (AppInitTask sets it again at start-up).
 */
public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();

    public Context context = Utils.getApp();

    public static ContextHolder getInstance() {
        return instance;
    }
}
