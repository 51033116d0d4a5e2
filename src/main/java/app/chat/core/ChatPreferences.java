/*
 * Stores and reads values in the private "chat_module_sp" preferences file. putValue picks the
 * editor method from the runtime type of the value and falls back to a Gson JSON string for other
 * objects. It saves through Editor#apply() when ApplyMethodCache found that method, otherwise
 * through commit(). getValue picks the getter from the type of the default it is given.
 */
package app.chat.core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class ChatPreferences {

    // Editor#apply() looked up once; when it is missing, commit() is used instead.
    public static final class ApplyMethodCache {
        /**
         * Resolved once, when the nested class is first used; it is null when the lookup fails,
         * and each caller then uses commit().
         */
        public static final Method applyMethod = findMethod();

        private static Method findMethod() {
            Method m = null;
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                m = cls.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
            }
            return m;
        }
    }

    public static void putValue(String key, Object value) {
        SharedPreferences sp = Utils.getApp().getSharedPreferences("chat_module_sp", 0);
        SharedPreferences.Editor editor = sp.edit();
        // Only these five boxed types become typed entries, and getValue must get a default of the
        // same type to read them back.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A null value writes nothing and leaves any earlier entry under the key in place.
            if (value == null) {
                return;
            }
            String putContent = new Gson().toJson(value);
            editor.putString(key, putContent);
        }
        // If invoking apply() throws, the same editor is committed so the change is still saved.
        try {
            if (ApplyMethodCache.applyMethod != null) {
                ApplyMethodCache.applyMethod.invoke(editor);
            } else {
                editor.commit();
            }
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException e) {
            editor.commit();
        }

    }

    /**
     * 用于存取简单数据类型
     */
    public static Object getValue(String key, @NonNull Serializable defaultValue) {
        SharedPreferences sp = Utils.getApp().getSharedPreferences("chat_module_sp", 0);
        // The default's class chooses the getter, not the stored entry: an Integer default for a
        // key holding a String makes getInt throw ClassCastException, which is swallowed, so the
        // method returns null rather than the default.
        try {
            if (defaultValue instanceof String) {
                return sp.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return sp.getInt(key, (int) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (long) defaultValue);
            } else {
                String putContent = sp.getString(key, "");
                if (!TextUtils.isEmpty(putContent)) {
                    // Parsed against Object, so Gson yields generic values such as maps, lists,
                    // strings or Double numbers, not the class that was saved; a missing or empty
                    // entry skips this and returns null.
                    Type type = new ObjectTypeToken().getType();
                    return new Gson().fromJson(putContent, type);
                }
            }
        } catch (Exception ignored) {
        }

        return null;
    }

}
