package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the chat client's blocking work (database, protocol calls) off the calling thread. */
public final class AsyncRunner {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private AsyncRunner() {
    }

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
