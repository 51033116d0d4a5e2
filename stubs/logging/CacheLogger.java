/*
 * Stands in for: the logger (an slf4j Logger) of the video cache library AndroidVideoCache
 * (com.danikula:videocache), which the registry does not serve. Writes to the Android log.
 */
package logging;

import android.util.Log;

public final class CacheLogger {
    private final String tag;

    public CacheLogger(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
