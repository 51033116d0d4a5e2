/*
 * Serializes telemetry objects with Gson into a JSON event and queues it on the record dispatcher
 * as a BiLogReporter. Both methods build the same shape: an event code under reportEvent, the
 * serialized object under reportParams, plus the app config's cache count and time span, read
 * again on every call.
 */
package report

import app.core.GarsarexLauncher
import app.stats.BiLogReporter
import app.stats.LogDispatcher
import com.google.gson.Gson
import org.json.JSONObject
import telemetry.JSErrorReportParam
import telemetry.PageStartTime

object EventReporter {

    fun reportCustomEvent(reportParam: JSErrorReportParam) {
        val param = JSONObject()
        param.put("reportEvent", "Ma9073004")
        param.put("reportParams", JSONObject(Gson().toJson(reportParam)))
        // Custom events are grouped by the mini-app id, while page loads always use the fixed
        // Performance type.
        val reportType = reportParam.miniAppId
        val config = GarsarexLauncher.currentInstance.appConfig
        val maxRequestTime = config.maxLogTimeSpan
        val maxRecordTiems = config.maxLogCacheCount
        LogDispatcher.recordDispatcher.handleLog(BiLogReporter(reportType, param, maxRecordTiems, maxRequestTime))
    }

    fun reportPageLoad(pageStart: PageStartTime) {
        val param = JSONObject()
        param.put("reportEvent", "Ma9073003")
        param.put("reportParams", JSONObject(Gson().toJson(pageStart)))
        val config = GarsarexLauncher.currentInstance.appConfig
        val maxRequestTime = config.maxLogTimeSpan
        val maxRecordTiems = config.maxLogCacheCount
        LogDispatcher.recordDispatcher.handleLog(BiLogReporter("Performance", param, maxRecordTiems, maxRequestTime))
    }
}
