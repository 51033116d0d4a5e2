/*
 * Logs only while the switch is on: each line goes to logcat and, once a folder is set, is also
 * appended to im.log there with its epoch-millisecond time, level and tag. Both settings are
 * volatile, so a change made on one thread is seen by loggers on other threads.
 */
package com.belrebex.base.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The chat library's log: while switched on, lines go to logcat and are appended to im.log in the
 * log folder.
 */
public final class LogTackle {

    private static volatile boolean logSwitch;
    private static volatile String logPath;

    private LogTackle() {
    }

    public static void setLogPath(String path) {
        logPath = path;
    }

    public static void setLogSwitch(boolean on) {
        logSwitch = on;
    }

    public static void i(String tag, String msg) {
        if (logSwitch) {
            Log.i(tag, msg);
            write("I", tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (logSwitch) {
            Log.e(tag, msg);
            write("E", tag, msg);
        }
    }

    /**
     * Synchronized, so that lines written by different threads do not interleave inside the file;
     * the file is opened and closed again for each line.
     */
    private static synchronized void write(String level, String tag, String msg) {
        if (logPath == null) {
            return;
        }
        // Opened in append mode, which creates the file if needed, but the folder must already
        // exist.
        try (FileWriter writer = new FileWriter(new File(logPath, "im.log"), true)) {
            writer.write(System.currentTimeMillis() + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // The line is then lost from the file; only this warning reaches logcat.
            Log.w(tag, "log file not written: " + e.getMessage());
        }
    }
}
