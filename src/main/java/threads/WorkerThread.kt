package threads

/**
 * A plain thread that runs one task, for the mini-app's background requests (version config).
 */
class WorkerThread(task: () -> Unit) : Thread(task)
