/*
 * Wraps named SharedPreferences files and keeps one wrapper per name in a static cache, with a
 * null or blank name mapping to the default file "consumerApp". Instance methods read and write
 * booleans, ints and strings on the wrapped file. Static helpers store whole objects in two ways:
 * Gson JSON in the default store, or Base64-encoded Java serialization in the separate
 * "home_config_module" file. Each put/get pair therefore reads only what its own partner wrote.
 */
package app.common2;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class ConfigStore {

    /**
     * Maps a preferences name to its store and is filled lazily by getInstance. HashMap is not
     * thread-safe, and getInstance touches it only while holding the ConfigStore.class lock.
     */
    public static final HashMap INSTANCES = new HashMap();

    @NonNull
    public final SharedPreferences preferences;

    /**
     * Saves an object as Base64 text of its Java serialization in "home_config_module" and commits
     * synchronously; a null value removes the key instead. Flag 0 is Base64.DEFAULT, which wraps
     * lines, and getSerializable decodes with the same flag. An IOException, such as
     * NotSerializableException for a non-serializable field, is swallowed before anything is put,
     * so the old value stays. The nested handlers close each stream on failure and attach close
     * errors as suppressed. Runtime errors still reach the caller.
     */
    @SuppressLint({"ApplySharedPref"})
    public static void putSerializable(Serializable serializable, String key) {
        SharedPreferences.Editor edit = Utils.getApp().getSharedPreferences("home_config_module", 0).edit();
        if (serializable == null) {
            edit.remove(key);
            edit.commit();
            return;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                try {
                    objectOutputStream.writeObject(serializable);
                    edit.putString(key, new String(Base64.encode(byteArrayOutputStream.toByteArray(), 0)));
                    edit.commit();
                    objectOutputStream.close();
                    byteArrayOutputStream.close();
                } catch (Throwable writeError) {
                    try {
                        objectOutputStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                    throw writeError;
                }
            } catch (Throwable streamError) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable closeError) {
                    streamError.addSuppressed(closeError);
                }
                throw streamError;
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Returns the shared store for a name, creating it on the first request. Because blank names
     * are replaced, getInstance("") returns the very same object as getInstance("consumerApp").
     * Names are not trimmed otherwise, so " a" and "a" are distinct stores.
     */
    public static ConfigStore getInstance(String name) {
        // A null or whitespace-only name selects the default store
        boolean blank = true;
        if (name != null) {
            for (int index = 0; index < name.length(); index++) {
                if (!Character.isWhitespace(name.charAt(index))) {
                    blank = false;
                    break;
                }
            }
        }
        if (blank) {
            name = "consumerApp";
        }
        HashMap hashMap = INSTANCES;
        ConfigStore configStore;
        synchronized (ConfigStore.class) {
            // The lookup under the lock stops two first-time callers from each creating
            // a store for the same name.
            configStore = (ConfigStore) hashMap.get(name);
            if (configStore == null) {
                configStore = new ConfigStore(name);
                hashMap.put(name, configStore);
            }
        }
        return configStore;
    }

    /**
     * Serializes obj with Gson and writes it under key in the default store via apply(), so the
     * call returns before the disk write finishes. Read it back with getJson, not getSerializable.
     */
    public static void putJson(Object obj, String key) {
        getDefaultStore().putString(key, GsonUtils.toJson(obj), false);
    }

    /**
     * Reverses putSerializable: it reads the Base64 text from "home_config_module", decodes it and
     * deserializes one object. An absent key or empty string yields null. Any Exception while
     * decoding or reading also yields null, for example malformed Base64 or a class that can no
     * longer be found. The caller must cast the result.
     */
    public static Object getSerializable(String key) {
        Object readObject;
        try {
            String string = Utils.getApp().getSharedPreferences("home_config_module", 0).getString(key, "");
            if (string == null || string.equals("")) {
                readObject = null;
            } else {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64.decode(string.getBytes(StandardCharsets.UTF_8), 0));
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                readObject = objectInputStream.readObject();
                byteArrayInputStream.close();
                objectInputStream.close();
            }
            return readObject;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opens the named file in private mode 0. Calling this directly skips the INSTANCES cache and
     * gives a second wrapper over the same file.
     */
    public ConfigStore(String name) {
        this.preferences = Utils.getApp().getSharedPreferences(name, 0);
    }

    @NonNull
    public static ConfigStore getDefaultStore() {
        return getInstance("");
    }

    /**
     * Parses the JSON that putJson wrote to the default store into cls. Exceptions raised while
     * parsing are caught and turned into null.
     */
    public static <T> T getJson(String key, Class<T> cls) {
        try {
            return GsonUtils.fromJson(getDefaultStore().getString(key), cls);
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean getBoolean(@NonNull String key, boolean defValue) {
        return this.preferences.getBoolean(key, defValue);
    }

    public final int getInt(@NonNull String key, int defValue) {
        return this.preferences.getInt(key, defValue);
    }

    /**
     * An absent key gives "" rather than null.
     */
    public final String getString(@NonNull String key) {
        return getStringWithDefault(key, "");
    }

    public final String getStringWithDefault(@NonNull String key, String defValue) {
        return this.preferences.getString(key, defValue);
    }

    /**
     * The value comes before the key here, unlike putString and putBoolean. The write is applied
     * asynchronously.
     */
    public final void putInt(int value, @NonNull String key) {
        this.preferences.edit().putInt(key, value).apply();
    }

    @SuppressLint({"ApplySharedPref"})
    public final void putString(@NonNull String key, String value, boolean commit) {
        if (commit) {
            this.preferences.edit().putString(key, value).commit();
        } else {
            this.preferences.edit().putString(key, value).apply();
        }
    }

    public final void putBoolean(@NonNull String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public final void remove(@NonNull String key) {
        this.preferences.edit().remove(key).apply();
    }
}
