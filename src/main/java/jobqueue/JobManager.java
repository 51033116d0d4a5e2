package jobqueue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background job queue (its copy of a priority job queue): jobs are added on its
 * executor (AddJobTask) and run there one after another.
 */
public final class JobManager {
    /** A job that keeps asking to be run again stops after this many runs. */
    public static final int MAX_RUN_COUNT = 20;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
