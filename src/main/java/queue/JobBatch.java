package queue;

import java.util.HashSet;
import java.util.Set;

/**
 * A count of ready jobs: a job of a group counts once for its group, as only one of them runs at a
 * time.
 */
public class JobBatch {
    public int count;
    public final Set<String> groupIds = new HashSet<>();

    /** Adds the other batch's jobs, counting each group once over both. */
    public JobBatch mergeWith(JobBatch other) {
        for (String groupId : other.groupIds) {
            if (groupIds.add(groupId)) {
                count++;
            }
        }
        count += other.count - other.groupIds.size();
        return this;
    }
}
