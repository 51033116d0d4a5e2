/*
 * Wraps Android logging. Each level method prefixes the message with the calling file, line and
 * method, and printLog then drops everything unless enabled is true. A message that passes is
 * recorded whole through LogRecorder and printed to logcat in pieces of at most 2001 minus the tag
 * length characters. The class also serves as a CYCallback that only logs whether a relayed
 * command message succeeded or failed.
 */
package com.huawei.kbz.chat.chat_room;

import android.util.Log;

import com.belrebex.chat.CYCallback;

import utils.LogRecorder;

public final class ChatLogger implements CYCallback {
    /**
     * Starts false, so all logging in this class is off until some code sets it.
     */
    public static boolean enabled;

    // Log.d
    public static void logDebug(String message) {
        printLog("mobiemoney_android", getCallerInfo() + ": " + message, Log.DEBUG);
    }

    // Log.d
    public static void logDebugWithTag(String tag, String message) {
        printLog(tag, getCallerInfo() + ": " + message, Log.DEBUG);
    }

    // Log.e
    public static void logError(String message) {
        printLog("mobiemoney_android", getCallerInfo() + ": " + message, Log.ERROR);
    }

    // Log.e
    public static void logErrorWithTag(String tag, String message) {
        printLog(tag, getCallerInfo() + ": " + message, Log.ERROR);
    }

    // Log.w
    public static void logWarnWithTag(String tag, String message) {
        printLog(tag, getCallerInfo() + ": " + message, Log.WARN);
    }

    // Log.i
    public static void logInfo(String message) {
        printLog("mobiemoney_android", getCallerInfo() + ": " + message, Log.INFO);
    }

    // Log.i
    public static void logInfoWithTag(String tag, String message) {
        printLog(tag, getCallerInfo() + ": " + message, Log.INFO);
    }

    // Log.e with the exception
    public static void logException(String tag, String message, Exception exception) {
        // Skips the caller prefix, LogRecorder and the splitting. It logs whenever message is
        // non-null, even if exception is null.
        if (enabled && message != null) {
            Log.e(tag, message, exception);
        }
    }

    /**
     * Describes the code that called the logging method.
     * @return file name, line number and method name of the stack frame at index 4
     */
    public static String getCallerInfo() {
        // The fixed index assumes this is called from inside one of this class's log methods.
        // Calling it from elsewhere, or through an extra wrapper, reports a different frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        return caller.getFileName() + "(" + caller.getLineNumber() + ") " + caller.getMethodName();
    }

    public static void printLog(String tag, String message, int level) {
        if (enabled && message != null) {
            // A null tag falls back to the default tag before its length is used below.
            if(tag == null){
                tag = "mobiemoney_android";
            }
            // Levels below Log.VERBOSE are dropped entirely. The full message is recorded before
            // it is split for printing.
            if (level >= Log.VERBOSE) {
                LogRecorder.record(tag, message);
                // Example: with the 18-character default tag each piece holds 1983 characters, so
                // a 5000-character message prints as 1983, 1983 and 1034.
                int leaveLength = 2001 - tag.length();
                while (message.length() > leaveLength) {
                    String sub = message.substring(0, leaveLength);
                    message = message.substring(leaveLength);
                    printByLevel(level, tag, sub);
                }
                printByLevel(level, tag, message);
            }
        }
    }

    public static void printByLevel(int level, String tag, String message) {
        switch (level) {
            case Log.VERBOSE:
                Log.v(tag, message);
                break;
            case Log.DEBUG:
                Log.d(tag, message);
                break;
            case Log.INFO:
                Log.i(tag, message);
                break;
            case Log.WARN:
                Log.w(tag, message);
                break;
            case Log.ERROR:
                Log.e(tag, message);
                break;
            // Levels with no case here, such as Log.ASSERT, are still recorded in printLog but
            // print nothing to logcat.
            default:
                break;
        }
    }

    @Override
    public void onFail(int i, String s) {
        ChatLogger.logDebug("===sendRelayCmdMsg===onFail==");
    }

    @Override
    public void onSuccess(Object o) {
        Long responseError = (Long) o;
        ChatLogger.logDebug("===sendRelayCmdMsg===onSuccess==");
    }
}
