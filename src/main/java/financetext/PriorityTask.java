package financetext;

/**
 * A task of a priority queue: a higher priority runs first. state 2 is a task still waiting in
 * the queue.
 */
public abstract class PriorityTask implements Runnable, Comparable<PriorityTask> {
    public int state;
    public int priority;

    @Override
    public int compareTo(PriorityTask other) {
        return Integer.compare(other.priority, priority);
    }
}
