/*
 * Reads and writes values in the private shared preferences file "chat_at_sp_file". The runtime
 * type of the value, or of the default when reading, picks the typed getter or setter. Any other
 * type is stored as a JSON string through Gson. Writes use Editor.apply when reflection finds it
 * and otherwise fall back to commit.
 */
package chat.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class PreferenceHelper {
    /**
     * The class of defaultValue picks the getter: an Integer 5 calls getInt and yields 5 when the
     * key is absent. If the key was stored as another type, the getter throws, and the exception
     * is caught and null is returned.
     */
    public static Object getPreference(@NonNull Object defaultValue, String key) {
        SharedPreferences pref = Utils.getApp().getSharedPreferences("chat_at_sp_file", Context.MODE_PRIVATE);
        try {
            if (defaultValue instanceof String) {
                return pref.getString(key, ((String) defaultValue));
            } else if (defaultValue instanceof Integer) {
                return pref.getInt(key, ((Integer) defaultValue));
            } else if (defaultValue instanceof Boolean) {
                return pref.getBoolean(key, ((Boolean) defaultValue));
            } else if (defaultValue instanceof Float) {
                return pref.getFloat(key, ((Float) defaultValue));
            } else if (defaultValue instanceof Long) {
                return pref.getLong(key, ((Long) defaultValue));
            } else {
                // For any other default, the stored JSON is parsed as Object, so Gson returns
                // maps, lists, strings, numbers or booleans rather than the default's class. An
                // absent or empty string gives null, not defaultValue.
                String json = pref.getString(key, "");
                if (!TextUtils.isEmpty(json)) {
                    Type type = new ObjectTypeToken().getType();
                    return new Gson().fromJson(json, type);
                }
            }
        } catch (Exception ignored) {}
        return null;
    }


    public static void putPreference(Object value, String key) {
        SharedPreferences.Editor editor = Utils.getApp().getSharedPreferences("chat_at_sp_file", Context.MODE_PRIVATE).edit();
        String strValue;
        if (value instanceof String) {
             strValue = (String) value;
            editor.putString(key, strValue);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }  else {
            // Null fails every instanceof check, so nothing is written and the method returns
            // before apply or commit.
            if ( value == null) {
                return;
            }
            // For example, a Double 1.5 is stored as the string "1.5".
            strValue = new Gson().toJson(value);
            editor.putString(key, strValue);
        }

        try {
            Method editor_apply = EditorApplyHolder.applyMethod;
            if (editor_apply != null) {
                editor_apply.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {
        }

        // Reached when apply was not found or invoking it threw; commit writes synchronously.
        editor.commit();
    }

    public static final class EditorApplyHolder {
        public static final Method applyMethod;

        static {
            Method method;
            try {
                method = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                method = null;
            }
            applyMethod = method;
        }
    }
}
