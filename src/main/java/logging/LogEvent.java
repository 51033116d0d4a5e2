package logging;

import org.slf4j.helpers.SubstituteLogger;

/**
 * A queued logging event, holding the logger and the arguments of the call.
 *
 * @see QueueLogger
 */
public final class LogEvent implements LogRecord {

    /**
     * Both fields are set by QueueLogger.enqueue, and arguments may be null.
     */
    public SubstituteLogger logger;
    public Object[] arguments;
}
