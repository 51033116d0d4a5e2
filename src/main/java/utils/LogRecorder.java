package utils;

import java.util.ArrayDeque;

/**
 * Keeps the most recent log lines in memory, oldest first.
 */
public final class LogRecorder {
    private static final int MAX_LINES = 500;
    private static final ArrayDeque<String> lines = new ArrayDeque<>();

    private LogRecorder() {}

    public static synchronized void record(String tag, String message) {
        if (lines.size() == MAX_LINES) lines.removeFirst();
        lines.addLast(tag + ": " + message);
    }
}
