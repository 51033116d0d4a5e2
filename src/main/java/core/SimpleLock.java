package core;

import java.util.concurrent.locks.ReentrantLock;

/** The session's lock. */
public final class SimpleLock extends ReentrantLock {
}
