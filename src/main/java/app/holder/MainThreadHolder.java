/*
 * Shares one Handler on the main looper, created when the class loads, for posting work to the UI
 * thread.
 */
package app.holder;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
