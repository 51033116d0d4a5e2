package app.download

import java.util.TimerTask

/**
 * Timer tick of a running download: tells its listener the percentage written so far.
 */
internal class ProgressTask(private val task: DownloadTask) : TimerTask() {
    override fun run() {
        val listener = task.listener ?: return
        val progress = if (task.fileSize > 0) (task.request.total * 100 / task.fileSize).toInt() else 0
        listener.onProgress(task.request, progress)
    }
}
