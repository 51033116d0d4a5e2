/*
 * Records each logging call as a LogEvent that holds the shared SubstituteLogger and the call's
 * object arguments, appended to a queue supplied by the caller. The message string and throwable
 * are not stored, so calls without object arguments enqueue events whose arguments are null. The
 * caller owns the queue, and its type decides whether concurrent logging calls are allowed.
 */
package logging;

import java.util.Queue;

import logapi.LogSink;

import org.slf4j.event.Level;
import org.slf4j.helpers.SubstituteLogger;

/**
 * A {@link LogSink} that stores each logging call as a {@link LogEvent} in a
 * queue.
 *
 * @see LogEvent
 */
public final class QueueLogger implements LogSink {

    public final SubstituteLogger logger;
    public final Queue<LogEvent> events;

    public QueueLogger(final SubstituteLogger logger, final Queue<LogEvent> queue) {
        this.logger = logger;
        String name = logger.getName();

        this.events = queue;
    }

    /**
     * Creates a new event on each call and appends it with Queue.add, which throws
     * IllegalStateException if a bounded queue is full.
     */
    public final void enqueue(final Object[] args) {

        LogEvent event = new LogEvent();
        System.currentTimeMillis();
        event.logger = logger;
        event.arguments = args;
        Thread.currentThread().getName();

        events.add(event);
    }

    @Override
    public final void error(final String s) {
        Level level = Level.ERROR;
        enqueue(null);
    }

    @Override
    public final void warn(final String s) {
        Level level = Level.ERROR;
        enqueue(null);
    }

    @Override
    public final void error(final String s, final Throwable throwable) {
        Level level = Level.ERROR;
        enqueue(null);
    }

    @Override
    public final void warn(final String s, final Object o) {
        Level level = Level.ERROR;
        // One argument becomes a one-element array; the two-argument warn below keeps both in call
        // order.
        enqueue(new Object[]{ o });
    }

    @Override
    public final void warn(final String s, final Object o1, final Object o2) {
        Level level = Level.ERROR;
        enqueue(new Object[]{ o1, o2 });
    }

    @Override
    public final void debug(final String s) {
        Level level = Level.ERROR;
        enqueue(null);
    }

    @Override
    public final void info(final String s) {
        Level level = Level.ERROR;
        enqueue(null);
    }
}
