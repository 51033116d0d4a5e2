package queue;

import java.util.Comparator;

import app.session.SortComparator;
import job.JobHolder;

/**
 * Orders jobs that may run now before delayed ones; two delayed jobs by which may run first; the
 * rest by the queue's own order.
 */
public class JobComparator implements Comparator<JobHolder> {
    private final SortComparator delegate;

    public JobComparator(SortComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public int compare(JobHolder first, JobHolder second) {
        long now = System.nanoTime();
        boolean firstReady = first.delayUntilNs <= now;
        boolean secondReady = second.delayUntilNs <= now;
        if (firstReady != secondReady) {
            return firstReady ? -1 : 1;
        }
        if (!firstReady && first.delayUntilNs != second.delayUntilNs) {
            return first.delayUntilNs < second.delayUntilNs ? -1 : 1;
        }
        return delegate.compare(first, second);
    }
}
