/*
 * Splits jobs by their flagged field: flagged jobs go to set S0 and the rest go to S1. Each set is
 * a TimeAwareMergedQueue ordered by the same SortComparator. MergedQueue does the routing and uses
 * a JobComparator to choose between the two heads. Both ready-count methods throw
 * UnsupportedOperationException.
 */
package com.huawei.kbz.jobqueue.nonPersistentQueue;

import java.util.ArrayList;

import job.JobHolder;

import queue.JobBatch;
import queue.JobComparator;
import queue.JobQueue;

import app.session.SortComparator;

/**
 * Splits jobs into two time-aware sub-queues depending on the job's flag.
 */
public final class FlagMergedQueue extends MergedQueue {

    @Override
    public final JobQueue createSubQueue(SetId id, SortComparator sortComparator) {
        return new TimeAwareMergedQueue(sortComparator);
    }

    @Override
    public final SetId getSetId(JobHolder jobHolder) {
        return jobHolder.flagged ? SetId.S0 : SetId.S1;
    }

    public FlagMergedQueue(SortComparator sortComparator) {
        super(sortComparator, new JobComparator(sortComparator));
    }

    @Override
    public final JobBatch countReadyJobs(ArrayList arrayList) {
        throw new UnsupportedOperationException("");
    }

    @Override
    public final JobBatch countReadyJobsAt(long now, ArrayList excludeGroups) {
        throw new UnsupportedOperationException("");
    }
}
