package log;

import android.util.Log;

/**
 * Writes one line to the system log at the given priority (below VERBOSE counts as VERBOSE).
 */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void log(int priority, String message) {
        Log.println(Math.max(priority, Log.VERBOSE), TAG, String.valueOf(message));
    }
}
