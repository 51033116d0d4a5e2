/*
 * Gates debug logging behind one static flag and buffers early messages until the flag is set.
 * printDelay queues the tag and message joined by PREFIX. setDebuggable replays that queue through
 * w and then empties it.
 */
package com.belrebex.base.util;

import android.util.Log;

import app.net.Logger;

import java.util.ArrayList;
import java.util.List;

public class ImLog {
    /**
     * Starts false, so w and d print nothing until setDebuggable(true) is called.
     */
    private static boolean mDebuggable = false;

    public static final String PREFIX = "@@@@";

    private static List<String> delayLog = new ArrayList<>();

    public static void e(String tag, String msg) {
    }

    /**
     * Sends the message to Logger.logDebug, prefixed with "@@@@ ".
     */
    public static void w(String tag, String msg) {
        if (!mDebuggable) {
            return;
        }

        Logger.logDebug(tag, PREFIX + " " + msg);
    }

    public static void d(String tag, String msg) {
        if (mDebuggable) {
            Log.d(tag, msg);
        }
    }

    public static boolean ismDebuggable() {
        return mDebuggable;
    }

    /**
     * Because the replay goes through w, setting false throws away the buffered lines, since w
     * returns early, and the buffer is still cleared.
     */
    public static void setDebuggable(boolean mDebuggable) {
        ImLog.mDebuggable = mDebuggable;
        if (delayLog.size() > 0) {
            for (String log : delayLog) {
                // The split limit of 2 cuts at the first PREFIX only: "Net@@@@a@@@@b" gives tag
                // "Net" and message "a@@@@b". A tag that itself contains PREFIX would be cut
                // inside the tag.
                String[] str = log.split(PREFIX, 2);
                if (str != null && str.length == 2) {
                    w(str[0], str[1]);
                }
            }
            delayLog.clear();
        }
    }

    public static void printDelay(String tag, String msg) {
        delayLog.add(tag + PREFIX + msg);
    }
}
