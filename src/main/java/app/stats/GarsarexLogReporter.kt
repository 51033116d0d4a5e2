package app.stats

import app.core.GarsarexLauncher
import app.launch.AppLauncher
import com.huawei.astp.garsarex.log.LogType
import org.json.JSONObject

/**
 * Records the logs a mini app sends (custom, performance, error). Performance logs join the
 * "Performance" reports; the others are cached under their type's name.
 */
object GarsarexLogReporter {
    @JvmStatic
    fun log(type: LogType, params: String, app: AppLauncher) {
        val json = JSONObject()
            .put("miniAppId", app.appId)
            .put("miniAppVersion", app.version)
            .put("logType", type.name)
            .put("content", params)
            .put("eventTime", System.currentTimeMillis().toString())
        val config = GarsarexLauncher.currentInstance.appConfig
        val reportType = if (type == LogType.PERFORMANCE_LOG) "Performance" else type.name
        LogDispatcher.dispatcher.execute(BiLogReporter(reportType, json, config.maxLogCacheCount, config.maxLogTimeSpan))
    }
}
