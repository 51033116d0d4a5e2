package utils;

import java.util.ArrayList;
import java.util.List;

/** Keeps the log lines ChatLogger prints while logging is enabled, in the order they came. */
public final class LogRecorder {
    public static final List<String> lines = new ArrayList<>();

    public static synchronized void record(String tag, String message) {
        lines.add(tag + ": " + message);
    }
}
