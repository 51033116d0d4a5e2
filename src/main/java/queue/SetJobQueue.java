package queue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeSet;

import job.JobHolder;

/**
 * A job queue in memory: the jobs in a sorted set, in the order of its comparator.
 */
public class SetJobQueue implements JobQueue {
    private final TreeSet<JobHolder> set;

    public SetJobQueue(Comparator<? super JobHolder> comparator) {
        set = new TreeSet<>(comparator);
    }

    @Override
    public boolean insert(JobHolder jobHolder) {
        return set.add(jobHolder);
    }

    @Override
    public boolean remove(JobHolder jobHolder) {
        return set.remove(jobHolder);
    }

    @Override
    public JobHolder peek(ArrayList excludeGroups) {
        for (JobHolder holder : set) {
            if (holder.groupId == null || excludeGroups == null || !excludeGroups.contains(holder.groupId)) {
                return holder;
            }
        }
        return null;
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public JobBatch countReadyJobs(ArrayList excludeGroups) {
        return countReadyJobsAt(Long.MAX_VALUE, excludeGroups);
    }

    /** The jobs that may run at now, outside the groups named; a group's jobs count once. */
    @Override
    public JobBatch countReadyJobsAt(long now, ArrayList excludeGroups) {
        JobBatch batch = new JobBatch();
        for (JobHolder holder : set) {
            if (holder.delayUntilNs > now) {
                continue;
            }
            if (holder.groupId == null) {
                batch.count++;
            } else if ((excludeGroups == null || !excludeGroups.contains(holder.groupId)) && batch.groupIds.add(holder.groupId)) {
                batch.count++;
            }
        }
        return batch;
    }
}
