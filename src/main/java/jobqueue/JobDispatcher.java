package jobqueue;

/**
 * Holds the one job queue of the process (Instance.core.jobManager).
 */
public final class JobDispatcher {
    public final JobManager jobManager = new JobManager();

    public static final class Instance {
        public static final JobDispatcher core = new JobDispatcher();

        private Instance() {
        }
    }
}
