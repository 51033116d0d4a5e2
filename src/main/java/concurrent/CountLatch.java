package concurrent;

import java.util.concurrent.CountDownLatch;

public final class CountLatch extends CountDownLatch {
    /**
     * Constructs a {@code CountDownLatch} initialized with the given count.
     *
     * @param count the number of times {@link #countDown} must be invoked
     *              before threads can pass through {@link #await}
     * @throws IllegalArgumentException if {@code count} is negative
     */
    public CountLatch(int count) {
        super(count);
    }
}
