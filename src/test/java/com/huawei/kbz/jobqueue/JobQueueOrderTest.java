/*
 * Drives the in-memory flag-merged job queue with hand-built holders. A helper sets priority,
 * insertion sequence, group, a due time of now plus a delay, and the flagged bit. The first test
 * inserts four jobs and peeks with different lists of busy groups; the second lets two short
 * delays pass and then removes a job by identity. Peek takes the list of groups to skip, so a job
 * whose group is listed is passed over.
 */
package com.huawei.kbz.jobqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.huawei.kbz.jobqueue.nonPersistentQueue.FlagMergedQueue;

import java.util.ArrayList;
import java.util.Arrays;

import app.session.SortComparator;
import job.JobHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-memory job queue hands out due jobs by priority, flagged or not; delayed jobs and busy groups wait. */
@RunWith(RobolectricTestRunner.class)
public class JobQueueOrderTest {
    /**
     * The delay is relative and added to nanoTime: 0 makes the job due at once, while
     * 60_000_000_000 keeps it waiting 60 seconds, well beyond the test.
     */
    private static JobHolder job(int priority, long sequence, String group, long delayNs, boolean flagged) {
        JobHolder holder = new JobHolder();
        holder.priority = priority;
        holder.sequence = sequence;
        holder.groupId = group;
        holder.delayUntilNs = System.nanoTime() + delayNs;
        holder.flagged = flagged;
        return holder;
    }

    @Test
    public void dueJobsComeByPriorityAndBusyGroupsWait() {
        FlagMergedQueue queue = new FlagMergedQueue(new SortComparator(1));
        JobHolder low = job(1, 1, null, 0, true);
        JobHolder high = job(9, 2, "contacts", 0, true);
        JobHolder delayed = job(99, 3, null, 60_000_000_000L, true);
        JobHolder unflagged = job(50, 4, null, 0, false);
        for (JobHolder holder : Arrays.asList(low, high, delayed, unflagged)) {
            queue.insert(holder);
        }
        assertEquals(4, queue.size());
        // Of the due jobs (50, 9 and 1), unflagged 50 ranks highest; priority 99 is skipped
        // because its delay has not passed.
        assertSame(unflagged, queue.peek(new ArrayList<>()));
        queue.remove(unflagged);
        // With 50 removed, priority 9 leads, since its group is not listed as busy.
        assertSame(high, queue.peek(new ArrayList<>()));
        // Listing "contacts" as busy passes over high, leaving low as the only other due job.
        assertSame(low, queue.peek(new ArrayList<>(Arrays.asList("contacts"))));
    }

    @Test
    public void aDelayedJobIsRemovedAfterItsDelayPasses() throws InterruptedException {
        FlagMergedQueue queue = new FlagMergedQueue(new SortComparator(1));
        // Due after 20 ms and 40 ms; the 100 ms sleep makes both due before the removal, while
        // later stays pending.
        JobHolder first = job(1, 1, null, 20_000_000L, true);
        JobHolder second = job(9, 2, null, 40_000_000L, true);
        JobHolder later = job(5, 3, null, 60_000_000_000L, true);
        for (JobHolder holder : Arrays.asList(first, second, later)) {
            queue.insert(holder);
        }
        Thread.sleep(100);
        // remove reports true for a held job, and the count drops from 3 to 2.
        assertTrue(queue.remove(first));
        assertEquals(2, queue.size());
    }
}
