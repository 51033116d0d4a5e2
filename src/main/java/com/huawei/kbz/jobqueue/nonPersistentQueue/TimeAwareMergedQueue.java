package com.huawei.kbz.jobqueue.nonPersistentQueue;

import java.util.ArrayList;

import job.JobHolder;

import queue.JobBatch;
import queue.JobComparator;
import queue.JobQueue;
import queue.SetJobQueue;

import app.session.SortComparator;

/**
 * Keeps jobs that are already due apart from jobs that are still delayed.
 */
public final class TimeAwareMergedQueue extends MergedQueue {

    @Override
    public final JobQueue createSubQueue(SetId setId, SortComparator sortComparator) {
        if (setId == SetId.S0) {
            return new SetJobQueue(sortComparator);
        }
        // The delayed set is kept by delay, then the queue's own order: an order that changes as delays
        // pass (JobComparator's) would lose jobs in the sorted set.
        return new SetJobQueue((JobHolder first, JobHolder second) -> first.delayUntilNs != second.delayUntilNs
                ? Long.compare(first.delayUntilNs, second.delayUntilNs) : sortComparator.compare(first, second));
    }

    @Override
    public final SetId getSetId(JobHolder jobHolder) {
        // A job is due when delayUntilNs is at or before System.nanoTime(), and due jobs belong to
        // S0. Since this changes over time, MergedQueue.peek moves jobs from S1 to S0 once their
        // delay passes.
        return jobHolder.delayUntilNs <= System.nanoTime() ? SetId.S0 : SetId.S1;
    }

    public TimeAwareMergedQueue(SortComparator sortComparator) {
        super(sortComparator, new JobComparator(sortComparator));
    }

    @Override
    public final JobBatch countReadyJobs(ArrayList arrayList) {
        throw new UnsupportedOperationException("cannot call time aware priority queue's count ready jobs w/o providing a time");
    }

    @Override
    public final JobBatch countReadyJobsAt(long now, ArrayList excludeGroups) {
        // Due jobs are counted without a time, and only the delayed set is counted at now. The two
        // batches are then merged into the first.
        JobBatch jobBatch = s0Queue.countReadyJobs(excludeGroups);
        jobBatch.mergeWith(fetchBatch(SetId.S1, now, excludeGroups));
        return jobBatch;
    }
}
