package queue;

import java.util.ArrayList;

import job.JobHolder;

/**
 * A queue of jobs in their order. peek and the counts leave out jobs of the groups named.
 */
public interface JobQueue {
    boolean insert(JobHolder jobHolder);

    boolean remove(JobHolder jobHolder);

    JobHolder peek(ArrayList excludeGroups);

    int size();

    JobBatch countReadyJobs(ArrayList excludeGroups);

    JobBatch countReadyJobsAt(long now, ArrayList excludeGroups);
}
