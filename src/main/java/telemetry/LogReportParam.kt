package telemetry

import java.util.ArrayList

/**
 * logType defaults to "developerLog", and eventTime to the creation time in epoch milliseconds.
 */
data class LogReportParam (
     val logType: String = "developerLog",
     val miniAppId: String,
     val miniAppVersion: String,
     val eventTime: Long = System.currentTimeMillis(),
     val logs: List<String> = ArrayList()
)
