/*
 * Resolves string and string-array resources through override caches before falling back to the
 * packaged resources of the top context. A resource id maps to a key in the id cache, and that key
 * maps to the text or array in the content cache. This file only reads these maps.
 */
package app.util;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

import com.google.myanmartools.TransliterateU2Z;
import com.google.myanmartools.TransliterateZ2U;
import com.google.myanmartools.ZawgyiDetector;

public final class ResourceText {
    public static final ArrayMap<String, String> stringCache = new ArrayMap(256);
    public static final ArrayMap<String, String[]> arrayCache = new ArrayMap();
    public static final SparseArray<String> stringIdCache = new SparseArray(2048);
    public static final SparseArray<String> arrayIdCache = new SparseArray();

    static {
        new TransliterateZ2U("Zawgyi to Unicode");
        new TransliterateU2Z("Unicode to Zawgyi");
        new ZawgyiDetector();
    }

    // Returns the cached override for a string resource, or the packaged string.
    public static String getStringRes(@StringRes int stringId) {
        // If the id maps to "title" and stringCache holds "title" with "Hello", the result is
        // "Hello"; an unmapped id, a missing key or empty cached text gives the packaged string.
        String value = stringIdCache.get(stringId, null);
        if (!TextUtils.isEmpty(value)) {
            String cached = null;
            if (stringCache.containsKey(value)) {
                cached = stringCache.get(value);
            }
            return TextUtils.isEmpty(cached) ? ActivityStack.getTopContext().getString(stringId) : cached;
        }
        return ActivityStack.getTopContext().getString(stringId);
    }

    // Returns the cached override for a string array resource, or the packaged array.
    public static String[] getStringArrayRes(@ArrayRes int arrayId) {
        String key = arrayIdCache.get(arrayId, null);
        if (!TextUtils.isEmpty(key)) {
            String[] values = null;
            if (arrayCache.containsKey(key)) {
                values = arrayCache.get(key);
            }
            // A null or zero-length cached array counts as no override, so the packaged array is
            // returned.
            return values == null || values.length == 0
                    ? ActivityStack.getTopContext().getResources().getStringArray(arrayId)
                    : values;
        }
        return ActivityStack.getTopContext().getResources().getStringArray(arrayId);
    }

    // Callers also use the short names of the two lookups.
    public static String getString(@StringRes int stringId) {
        return getStringRes(stringId);
    }

    public static String[] getStringArray(@ArrayRes int arrayId) {
        return getStringArrayRes(arrayId);
    }

}
