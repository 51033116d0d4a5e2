/*
 * Measures mini-app startup and page loads and turns them into Performance events on the record
 * dispatcher. startRecord must run before endRecord for the same appId: it parks an AppStartupTime
 * in performanceRecords, and endRecord computes the elapsed time, reports it and removes the
 * entry. Page loads and request records are reported at once, without being kept.
 */
package report

import app.core.GarsarexLauncher
import app.stats.BiLogReporter
import app.stats.LogDispatcher
import com.google.gson.Gson
import org.json.JSONObject
import telemetry.AppStartupTime
import telemetry.PageStartTime
import telemetry.RequestData
import java.util.HashMap

object PerformanceReporter {
    val performanceRecords = HashMap<String, AppStartupTime>()
    val pendingRecords = HashMap<String, Any>()

    fun reportRecord(record: RequestData) {
        val param = JSONObject()
        param.put("reportEvent", "Ma9073002")
        param.put("reportParams", JSONObject(Gson().toJson(record)))
        val config = GarsarexLauncher.currentInstance.appConfig
        val maxRequestTime = config.maxLogTimeSpan
        val maxRecordTimes = config.maxLogCacheCount
        LogDispatcher.recordDispatcher.handleLog(BiLogReporter("Performance", param, maxRecordTimes, maxRequestTime))
    }

    /**
     * An unknown or already ended appId returns without reporting, so a second endRecord after one
     * start does nothing.
     */
    fun endRecord(appId: String) {
        val record = performanceRecords[appId] ?: return
        // A start at 1000 ms and an end at 1450 ms give a startupTime of 450; eventTime then moves
        // to the end time.
        record.startupTime = System.currentTimeMillis() - record.eventTime
        record.eventTime = System.currentTimeMillis()
        val param = JSONObject()
        param.put("reportEvent", "Ma9073001")
        param.put("reportParams", JSONObject(Gson().toJson(record)))
        val config = GarsarexLauncher.currentInstance.appConfig
        val maxRequestTime = config.maxLogTimeSpan
        val maxRecordTimes = config.maxLogCacheCount
        LogDispatcher.recordDispatcher.handleLog(BiLogReporter("Performance", param, maxRecordTimes, maxRequestTime))
        performanceRecords.remove(appId)
    }

    fun startRecord(appId: String, version: String) {
        val eventTime = System.currentTimeMillis()
        val record = AppStartupTime(appId, version, eventTime, System.currentTimeMillis())
        // A second start for the same appId replaces the earlier record, so timing restarts from
        // the latest call.
        performanceRecords[appId] = record
    }

    fun recordPageLoad(appId: String, version: String, miniAppPerform: JSONObject) {
        val path = miniAppPerform.optString("path", "")
        // A missing path becomes an empty string, and a missing pageLoadingTime becomes 0.
        val duration = miniAppPerform.optLong("pageLoadingTime", 0)
        val time = System.currentTimeMillis()
        val performRecord = PageStartTime(appId, version, time, path, duration)
        EventReporter.reportPageLoad(performRecord)
    }
}
