/*
 * Runs an AddJobTask directly on two FlakyJobs and checks the retry limit: when onRun throws, the
 * job runs again as long as shouldReRunOnThrowable answers true, and once it answers false the job
 * is cancelled instead.
 */
package jobqueue;

import static org.junit.Assert.assertEquals;

import com.huawei.kbz.jobqueue.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import job.JobParams;

/**
 * A queued job that fails is run again while it asks for it; once it stops asking it is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class AddJobTaskTest {
    static final class FlakyJob extends Job {
        int runs;
        int added;
        int cancelled;
        final int failures;

        FlakyJob(int failures) {
            super(new JobParams());
            this.failures = failures;
        }

        @Override
        public void onAdded() {
            added++;
        }

        @Override
        public void onRun() {
            runs++;
            if (runs <= failures) {
                throw new IllegalStateException("run " + runs);
            }
        }

        @Override
        public void onCancel() {
            cancelled++;
        }

        @Override
        public boolean shouldReRunOnThrowable(Throwable throwable) {
            // The limit counts runs, not failures, so no job here runs more than three times,
            // whatever its failures value.
            return runs < 3;
        }
    }

    @Test
    public void failingRunIsRetriedThenCancelled() {
        // Runs 1 and 2 throw and each asks for a rerun (1 < 3, 2 < 3); run 3 succeeds, so there
        // are three runs and no cancel.
        FlakyJob recovers = new FlakyJob(2);
        new AddJobTask(new JobManager(), System.nanoTime(), recovers.getPriority(), 0, recovers).run();
        assertEquals(1, recovers.added);
        assertEquals(3, recovers.runs);
        assertEquals(0, recovers.cancelled);

        // All three runs throw; after run 3 the check 3 < 3 is false, so the job stops there and
        // is cancelled once.
        FlakyJob fails = new FlakyJob(10);
        new AddJobTask(new JobManager(), System.nanoTime(), fails.getPriority(), 0, fails).run();
        assertEquals(3, fails.runs);
        assertEquals(1, fails.cancelled);
    }
}
