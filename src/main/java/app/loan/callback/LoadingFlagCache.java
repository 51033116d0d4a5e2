/*
 * Holds one shared instance with two separate maps from string keys to boolean LiveData, so
 * callers using the same key get the same observable flag. Each getter creates a flag set to false
 * on first request and stores it. Because the maps are separate, one key can have both a loading
 * flag and a progress flag.
 */
package app.loan.callback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

/**
 * 按键缓存的两组布尔标识
 *
 */
public final class LoadingFlagCache {

    public static final LoadingFlagCache instance = new LoadingFlagCache();

    public final HashMap<String, LiveData<Boolean>> loadingFlags = new HashMap<>();

    public final HashMap<String, LiveData<Boolean>> progressFlags = new HashMap<>();

    /**
     * 获取指定Key的加载标识，不存在时创建并置为false
     *
     * @param key 标识的键
     * @return 标识的LiveData
     */
    public LiveData<Boolean> loadingFlag(final String key) {
        // A key mapped to null counts as missing and gets a fresh false flag; for example, the
        // first call with "x" creates a flag, and later calls return that same object.
        if (loadingFlags.get(key) == null) {
            MutableLiveData<Boolean> flag = new MutableLiveData<>(false);
            loadingFlags.put(key, flag);
            return flag;
        }
        return loadingFlags.get(key);
    }

    /**
     * 获取指定Key的进度标识，不存在时创建并置为false
     *
     * @param key 标识的键
     * @return 标识的LiveData
     */
    public LiveData<Boolean> progressFlag(final String key) {
        if (progressFlags.get(key) == null) {
            MutableLiveData<Boolean> flag = new MutableLiveData<>(false);
            progressFlags.put(key, flag);
            return flag;
        }
        return progressFlags.get(key);
    }
}
