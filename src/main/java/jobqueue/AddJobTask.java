package jobqueue;

import android.util.Log;

import com.huawei.kbz.jobqueue.Job;

/**
 * Adds one job to the queue and runs it: onAdded, then after its delay onRun; a run that throws
 * is repeated while the job asks for it (up to JobManager.MAX_RUN_COUNT runs), else the job is
 * cancelled.
 */
public final class AddJobTask implements Runnable {
    public final JobManager jobManager;
    public final long createdNs;
    public final int priority;
    public final long delayInMs;
    public final Job job;

    public AddJobTask(JobManager jobManager, long createdNs, int priority, long delayInMs, Job job) {
        this.jobManager = jobManager;
        this.createdNs = createdNs;
        this.priority = priority;
        this.delayInMs = delayInMs;
        this.job = job;
    }

    @Override
    public void run() {
        job.onAdded();
        if (delayInMs > 0) {
            try {
                Thread.sleep(delayInMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                job.onCancel();
                return;
            }
        }
        for (int runCount = 1; ; runCount++) {
            try {
                job.onRun();
                return;
            } catch (Throwable t) {
                Log.w("JobManager", "job run failed: " + t);
                if (runCount >= JobManager.MAX_RUN_COUNT || !job.shouldReRunOnThrowable(t)) {
                    job.onCancel();
                    return;
                }
            }
        }
    }
}
