package queue;

import java.util.ArrayList;

import job.JobHolder;

/**
 * A store of jobs that hands out the next one to run (CachedDataSource keeps its count).
 */
public interface DataSource {
    JobHolder acquire(ArrayList excludeGroups, boolean hasNetwork);

    int count();

    void remove(JobHolder jobHolder);

    long measure(JobHolder jobHolder);

    long measureBytes(JobHolder jobHolder);

    int tryAcquire(ArrayList excludeGroups, boolean hasNetwork);

    Long fetchCachedCount(boolean hasNetwork);
}
