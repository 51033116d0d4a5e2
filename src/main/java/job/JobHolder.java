package job;

/**
 * A job as the job queues keep it: its order (priority, then creation time, then insertion
 * sequence), the group it runs in, when it may run (delayUntilNs, System.nanoTime) and its flag.
 */
public class JobHolder {
    public int priority;
    public long timestamp;
    public long sequence;
    public String groupId;
    public long delayUntilNs;
    public boolean flagged;
}
