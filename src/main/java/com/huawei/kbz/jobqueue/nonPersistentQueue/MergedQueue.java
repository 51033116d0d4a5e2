/*
 * Presents two sub-queues as a single JobQueue. Subclasses build each sub-queue and decide,
 * through getSetId, which set a job belongs to. Inserts are routed by that decision, removal tries
 * both sets, and peek returns whichever head the comparator ranks first. A job's set can change
 * after insertion, so peek first moves misplaced heads to the right sub-queue.
 */
package com.huawei.kbz.jobqueue.nonPersistentQueue;

import java.util.ArrayList;
import java.util.Comparator;

import job.JobHolder;

import queue.JobBatch;
import queue.JobComparator;
import queue.JobQueue;

import app.session.SortComparator;

/**
 * This special queue merges two different queues.
 */
public abstract class MergedQueue implements JobQueue {

    public enum SetId {S0, S1, }

    public final JobQueue s0Queue;
    public final JobQueue s1Queue;
    public final Comparator<JobHolder> comparator;

    /**
     * createSubQueue runs inside this constructor, before any subclass field initialiser, so
     * implementations must not read their own instance fields.
     */
    public MergedQueue(SortComparator sortComparator, JobComparator jobComparator) {
        comparator = jobComparator;
        s0Queue = createSubQueue(SetId.S0, sortComparator);
        s1Queue = createSubQueue(SetId.S1, sortComparator);
    }

    public abstract JobQueue createSubQueue(SetId setId, SortComparator sortComparator);

    public abstract SetId getSetId(JobHolder jobHolder);

    @Override
    public final boolean remove(JobHolder jobHolder) {
        // Tries s1Queue first and stops at the first successful removal. It returns false when
        // neither sub-queue holds the job.
        return s1Queue.remove(jobHolder) || s0Queue.remove(jobHolder);
    }

    @Override
    public final boolean insert(JobHolder jobHolder) {
        SetId setId = getSetId(jobHolder);
        final JobQueue ss = setId == SetId.S0 ? s0Queue : s1Queue;
        return ss.insert(jobHolder);
    }

    @Override
    public final JobHolder peek(ArrayList arrayList) {
        JobHolder s0Job = null, s1Job = null;
        // Move jobs that sit in the wrong sub-queue until both heads are in place
        while (true) {
            s0Job = s0Queue.peek(arrayList);
            if (s0Job != null && getSetId(s0Job) != SetId.S0) {
                s1Queue.insert(s0Job);
                s0Queue.remove(s0Job);
                continue;
            }
            s1Job = s1Queue.peek(arrayList);
            if (s1Job == null || getSetId(s1Job) == SetId.S1) {
                break;
            }
            // A misplaced s1 head is inserted into s0Queue before it is removed from s1Queue. Both
            // heads are then read again on the next pass.
            s0Queue.insert(s1Job);
            s1Queue.remove(s1Job);
        }
        if (s0Job == null) {
            return s1Job;
        }
        if (s1Job == null) {
            return s0Job;
        }
        // Only a result of exactly -1 picks the s0 head. A tie, or any other value, returns the s1
        // head.
        if (comparator.compare(s0Job, s1Job) == -1) {
            return s0Job;
        }
        return s1Job;
    }

    @Override
    public final int size() {
        return s0Queue.size() + s1Queue.size();
    }

    public final JobBatch fetchBatch(SetId setId, long now, ArrayList excludeGroups) {
        final JobQueue ss = setId == SetId.S0 ? s0Queue : s1Queue;
        return ss.countReadyJobsAt(now, excludeGroups);
    }
}
