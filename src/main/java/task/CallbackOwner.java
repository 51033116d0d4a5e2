package task;

import java.util.ArrayDeque;

/**
 * Runs its queued callbacks one at a time: busy while one is running; when it is done the holder's
 * task clears busy and processNext starts the next one.
 */
public class CallbackOwner {
    public boolean busy;

    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public void enqueue(Runnable callback) {
        pending.add(callback);
        if (!busy) {
            processNext();
        }
    }

    public void processNext() {
        Runnable next = pending.poll();
        if (next != null) {
            busy = true;
            next.run();
        }
    }

    /** What a finished callback hands back: the owner whose queue goes on. */
    public static class CallbackOwnerHolder {
        public final CallbackOwner owner;

        public CallbackOwnerHolder(CallbackOwner owner) {
            this.owner = owner;
        }
    }
}
