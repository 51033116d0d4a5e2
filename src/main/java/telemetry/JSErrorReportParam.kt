/*
 * Describes a mini app script error at a file position with log lines, typed jsErrorMsg by
 * default.
 */
package telemetry

import java.util.ArrayList

data class JSErrorReportParam (
     val logType: String = "jsErrorMsg",
     val miniAppId: String,
     val miniAppVersion: String,
     val filePath: String,
     val lineNumber: Int,
     val columnNumber: Int,
     val eventTime: Long = System.currentTimeMillis(),
     val logs: MutableList<String> = ArrayList()
)
