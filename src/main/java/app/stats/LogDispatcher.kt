package app.stats

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs the engine's log tasks off the main thread: caching and records on one worker, uploads on
 * another, each in the order handed in.
 */
object LogDispatcher {
    @JvmStatic
    val instance: LogDispatcher
        get() = this

    @JvmStatic
    val dispatcher = LogQueue()

    @JvmStatic
    val recordDispatcher: LogQueue
        get() = dispatcher

    @JvmStatic
    val uploadDispatcher = LogQueue()

    @JvmStatic
    fun dispatch(task: Runnable) {
        dispatcher.execute(task)
    }

    /** One worker thread taking log tasks in order. */
    class LogQueue : Executor {
        private val worker = Executors.newSingleThreadExecutor()

        override fun execute(command: Runnable) {
            worker.execute(command)
        }

        fun handleLog(task: Runnable) {
            execute(task)
        }
    }
}
