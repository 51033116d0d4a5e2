/*
 * Static helpers shared across the app: dp-to-pixel conversion with a lazily read display density,
 * quiet closing of streams, extraction of the last path segment from a URL, and a cached
 * external-storage readability probe, plus a main-thread Handler and a context slot.
 */
package app.click;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;

public final class SystemUtils {

    /**
     * Starts at 1 as an unread marker; dpToPx replaces it with the system density on first use.
     */
    public static float density = 1;

    /**
     * Main handler, can be used to post to the main UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * -1 means not yet probed, 0 unreadable, 1 readable.
     */
    public static int storageState = -1;

    public static Context appContext;

    /**
     * Example: with density 2.75, 16 dp gives round(44.0) = 44 px. A real density of exactly 1 is
     * re-read on each call but gives the same result.
     */
    public static int dpToPx(float dp) {
        if (density == 1) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return Math.round(density * dp);
    }

    /** Closes the specified stream, ignoring any exception. */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * url must be non-null. Examples: "a/b/c" and "a/b/c/" both give "c", "abc/" gives "abc", and
     * a string whose only slash is at index 0, such as "/c", comes back unchanged.
     */
    public static String getFileName(String url) {
        String name = url;
        int end = url.length();
        if (end == 0) {
            return "";
        }

        int start = 0;
        end--;
        if (url.charAt(end) == '/') {
            start = url.lastIndexOf('/', end - 1);
            if (start <= 0) {
                start = 0;
            } else {
                start++;
            }
            name = url.substring(start, end);
        } else {
            start = url.lastIndexOf('/');
            if (start > 0) {
                name = url.substring(start + 1);
            }
        }
        return name;
    }

    public static boolean isExternalStorageReadable() {
        // Probed once; the result sticks until storageState is set back to -1, and any Throwable
        // counts as unreadable.
        if (storageState == -1) {
            boolean state = false;
            try {
                File file = Environment.getExternalStorageDirectory();
                if (file != null && file.canRead()) {
                    state = true;
                }
            } catch (Throwable throwable) {
            }
            storageState = state ? 1 : 0;
        }
        return storageState == 1;
    }
}
