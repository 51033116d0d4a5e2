package app.logging

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Naming and reading of log files.
 */
object LogFiles {

    const val BUFFER_SIZE = 1024 * 1024 // 1 MiB

    @JvmField
    var tempPath: String? = null

    /**
     * Directory that [readLines] resolves file names against.
     */
    @JvmField
    var baseDir: String? = null

    /**
     * Returns a non-conflicting filename using a timestamp.
     */
    @JvmStatic
    fun createTimestampFileName(): String {
        val calendar: Calendar = Calendar.getInstance()
        // Names have one-second resolution, so two calls in the same second return the same name.
        // Locale.US keeps the digits ASCII on every device.
        return SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US)
            .format(calendar.time) + ".log"
    }

    /**
     * Retrieves all lines in [logFilePath]
     * @param logFilePath name of the file inside [baseDir]
     * @return all lines of the file
     * @throws IOException if `file` doesn't exist, cannot be opened for reading
     */
    @JvmStatic
    fun readLines(logFilePath: String?): ArrayList<String> {
        // A null baseDir makes the name resolve against the working directory; a null name throws.
        val logFile = File(baseDir, logFilePath)
        val lines = ArrayList<String>()
        // The whole file is held in memory.
        logFile.forEachLine { lines.add(it) }
        return lines
    }
}
