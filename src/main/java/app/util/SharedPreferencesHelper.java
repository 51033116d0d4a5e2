/*
 * Reads and writes single values in one private shared preferences file reached through the top
 * context. The runtime type of the value, or of the default when reading, picks the typed
 * accessor. Anything else is stored as JSON with Gson and read back as a generic Object. Writes go
 * through apply when the reflective lookup in ApplyMethodHolder found it, and otherwise through
 * commit.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.common2.ConfigStore;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

public final class SharedPreferencesHelper {

    public static final class ApplyMethodHolder {
        /**
         * Looked up once at class initialization; it is null if Editor has no apply method, which
         * sends every write to commit.
         */
        public static final Method applyMethod;

        static {
            Method method = null;
            try {
                method = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                method = null;
            }
            applyMethod = method;
        }

    }

    /**
     * Matching is a case-sensitive substring test, so keyPart "user" removes both "user_id" and
     * "last_user".
     */
    public static final void clearKeysContaining(String keyPart) {
        // remove every stored key that contains keyPart
        SharedPreferences sp = ActivityStack.getTopContext().getSharedPreferences("kpay_app", 0);
        SharedPreferences.Editor editor = sp.edit();
        Map<String, ?> allEntries = sp.getAll();
        Iterator iterator = allEntries.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry tmp = (Map.Entry) iterator.next();
            String key = (String) tmp.getKey();
            if (key.contains(keyPart)) {
                editor.remove(key);
            }

            // commit
            editor.commit();
        }
    }

    /**
     * A stored value whose type differs from the default's type throws inside the try, and the
     * method returns null instead of the default.
     */
    public static final Object getValue(@NonNull Object defaultObject, String key) {
        Context context = ActivityStack.getTopContext();
        SharedPreferences sp = context.getSharedPreferences("kpay_app", 0);

        try {
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            }
            if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            }
            if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            }
            if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            }
            if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            } else {
                // For other defaults the default itself is never returned: a missing or empty
                // entry gives null, and stored JSON such as {"a":1} comes back as Gson's generic
                // structure, here a map of a to 1.0.
                String data = sp.getString(key, "");
                if (!TextUtils.isEmpty(data)) {
                    Type type = new ObjectTypeToken().getType();
                    Gson gson = new Gson();
                    return gson.fromJson(data, type);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * A null value returns before any write, so an existing entry under the key is left as it was.
     */
    public static final void putValue(Object obj, String key) {
        Context context = ActivityStack.getTopContext();
        SharedPreferences sp = context.getSharedPreferences("kpay_app", 0);
        SharedPreferences.Editor editor = sp.edit();
        String value = null;
        if (obj instanceof String) {
            value = (String) obj;
            editor.putString(key, value);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else {
            if (obj == null) {
                return;
            }
            Gson gson = new Gson();
            String toJsonStr = gson.toJson(obj);
            value = toJsonStr;
            editor.putString(key, toJsonStr);
        }
        // prefer apply(), fall back to commit()
        try {
            Method applyMethod = ApplyMethodHolder.applyMethod;
            // invoke runs apply on this editor; if reflection fails, the same editor is committed
            // instead, so the change is still saved.
            if (applyMethod != null) applyMethod.invoke(editor);
            else
                editor.commit();
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException illegalArgumentException) {
            editor.commit();
        }
    }
    public static final void removeValue(String key) {
        Context context = ActivityStack.getTopContext();
        SharedPreferences sp = context.getSharedPreferences("kpay_app", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // prefer apply(), fall back to commit()
        try {
            // Removal takes effect through the same apply-or-commit path as putValue.
            Method applyMethod = ApplyMethodHolder.applyMethod;
            if (applyMethod != null) applyMethod.invoke(editor);
            else
                editor.commit();
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException illegalArgumentException) {
            editor.commit();
        }


    }

    /**
     * Reads from ConfigStore's default store, not from the preferences file used by the other
     * methods.
     */
    public static final String getRecentLoginPhoneNumber() {
        return ConfigStore.getDefaultStore().getString("recent_login_phone_number");
    }


}
