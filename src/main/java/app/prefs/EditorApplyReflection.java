/*
 * Looks up SharedPreferences.Editor.apply once, by reflection, in the static initializer;
 * applyMethod stays null when the lookup throws NoSuchMethodException.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

public final class EditorApplyReflection {
    public static final Method applyMethod;

    static {
        Method method = null;
        try {
            method = SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException ignored) {
        }
        applyMethod = method;
    }
}
