package logapi;

/**
 * The logging calls a logger takes: the messages by level, some with arguments or a throwable.
 */
public interface LogSink {
    void error(String msg);

    void error(String msg, Throwable t);

    void warn(String msg);

    void warn(String format, Object arg);

    void warn(String format, Object arg1, Object arg2);

    void debug(String msg);

    void info(String msg);
}
