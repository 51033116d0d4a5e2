package io.reactivex.rxjava3.internal.util;

/**
 * Helper utility class to support Exception handling.
 */
public final class a {
    /**
     * A shared Throwable instance that carries no stack trace.
     */
    public static final a_2 a = new a_2();

    /**
     * Creates a NullPointerException with the given message followed by a note on null values.
     * @param message the exception message
     * @return the created NullPointerException
     */
    public static NullPointerException a(String message) {
        return new NullPointerException(message.concat(" Null values are generally not allowed in 3.x operators and sources."));
    }

    /**
     * Rethrows the {@link Error} or wraps the Throwable into a {@link RuntimeException}.
     * Keeps {@link RuntimeException} as they were.
     * @param t the Throwable to check
     * @return the RuntimeException instance
     */
    public static RuntimeException b(Throwable t) {
        if (t instanceof Error) {
            throw (Error)t;
        }
        if (t instanceof RuntimeException) {
            return (RuntimeException)t;
        }
        return new RuntimeException(t);
    }

    public static final class a_2 extends Throwable {
        private static final long serialVersionUID = -4649703670690200604L;

        public a_2() {
            super("No further exceptions");
        }

        @Override
        public final Throwable fillInStackTrace() {
            return this;
        }
    }
}
