package logging;

/**
 * A logging call that was recorded to be replayed later.
 */
public interface LogRecord {
}
