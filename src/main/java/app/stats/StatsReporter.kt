package app.stats

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.camera.core.ActionRunnable
import app.logging.LogFiles
import java.io.File

/**
 * Uploads the SDK's log files: once at start (on its own thread) and then every cycle. The file
 * being written (LogFiles.tempPath) is left for a later cycle.
 */
object StatsReporter {
    @JvmField
    var networkType: String? = null

    /** Time between two reports. */
    @JvmField
    var cycleMs = 5 * 60 * 1000L

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    private val tick: Runnable = Runnable {
        Thread { report() }.start()
        reportRunnable.run()
    }

    /** Arms the next report: one message (what 1, token StatsReporter) after a cycle. */
    @JvmField
    val reportRunnable: Runnable = Runnable {
        val message = Message.obtain(handler, tick)
        message.what = 1
        message.obj = StatsReporter
        handler.sendMessageDelayed(message, cycleMs)
    }

    /** Sends the lines of each finished log file; the file is deleted once its upload succeeds. */
    fun report() {
        val dir = LogFiles.baseDir ?: return
        val files = File(dir).listFiles() ?: return
        for (file in files) {
            if (file.isFile && file.name != LogFiles.tempPath) {
                ActionRunnable(LogFiles.readLines(file.name), file.name, 2).run()
            }
        }
    }
}
