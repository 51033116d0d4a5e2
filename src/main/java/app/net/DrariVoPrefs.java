/*
 * Wraps one private SharedPreferences file, "drarivo", behind a lazily created singleton. Every
 * read and write first calls isPrefsUnavailable, which opens the file once ContextHolder has a
 * context. Until then, reads return "" and writes are dropped without any error.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.ContextHolder;

/**
 * @desc Prefs偏好文件
 */
public final class DrariVoPrefs {

    public SharedPreferences prefs;

    public static DrariVoPrefs instance;

    public static DrariVoPrefs getInstance() {
        if (instance == null)
            instance = new DrariVoPrefs();
        return instance;
    }

    /**
     * Opens the private "drarivo" file on the first call that has a context. Until ContextHolder
     * has one, every call reports unavailable.
     */
    public final boolean isPrefsUnavailable() {
        if (prefs == null && ContextHolder.getInstance().context != null)
            prefs = ContextHolder.getInstance().context.getSharedPreferences("drarivo", Context.MODE_PRIVATE);
        return prefs == null;
    }

    public final String getString(String key) {
        // An absent key and an unavailable file both yield "", so callers cannot tell them apart.
        return isPrefsUnavailable() ? "" : prefs.getString(key, "");
    }


    public final void putLong2(String key, long value) {
        if (isPrefsUnavailable()) return;
        prefs.edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        if (isPrefsUnavailable()) return;
        prefs.edit().putString(key, value).apply();
    }

    public final void putString2(String key, String value) {
        if (isPrefsUnavailable()) return;
        // commit writes to disk before it returns, unlike apply in the other setters, which writes
        // in the background. The boolean result of commit is discarded.
        prefs.edit().putString(key, value).commit();
    }

}
