/*
 * Handles uncaught exceptions: it logs the stack trace through ChatLogger, then passes the
 * exception on to the default handler that was installed when this object was built, if any.
 */
package app.init;

import android.util.Log;

import com.huawei.kbz.chat.chat_room.ChatLogger;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        ChatLogger.logError(Log.getStackTraceString(e));
        if (previous != null) {
            previous.uncaughtException(t, e);
        }
    }
}
