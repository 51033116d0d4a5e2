/*
 * Handles "reportPerformance" by making sure params carries a reportParams object filled with
 * miniAppId, miniAppVersion, eventTime and customPerformance. It then dispatches the whole params
 * as a "Performance" BiLogReporter, limited by the current app config's cache count and time span,
 * and answers success. A missing or empty reportEvent returns without calling the callback at all.
 */
package app.api

import android.text.TextUtils
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.core.GarsarexLauncher
import app.launch.AppLauncher
import app.stats.BiLogReporter
import app.stats.LogDispatcher
import app.voice.ValueCache
import org.json.JSONObject

@HandlerName("reportPerformance")
object ReportPerformanceApi : ApiHandler {

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        Log.d("[API:reportPerformance]", params.toString())
        val reportEvent = params.optString("reportEvent", "")
        if (TextUtils.isEmpty(reportEvent)) {
            Log.e("[API:reportPerformance]", "reportEvent is empty")
            return
        }
        val any = params.opt("reportParams")
        if (any is JSONObject) {
            // The params are serialized before reportParams is changed, so customPerformance holds
            // the caller's input without the fields added below.
            val paramString = params.toString()
            val reportParams = any

            // 未传入miniAppId时补充
            if (!reportParams.has("miniAppId")) {
                // Caller-supplied values win: only absent keys are filled, and miniAppId falls
                // back to the page URL.
                reportParams.put("miniAppId", context.pageUrl)
            }
            val activity = context.hostContainer.hostActivity
            val appLauncher = ValueCache.cache[activity.javaClass.name] as AppLauncher?
            if (!reportParams.has("miniAppVersion")) {
                // A missing launcher gives a null version, and org.json's put with null removes
                // the key, so miniAppVersion then stays absent.
                reportParams.put("miniAppVersion", appLauncher?.version)
            }
            if (!reportParams.has("eventTime")) {
                reportParams.put("eventTime", System.currentTimeMillis())
            }
            reportParams.put("customPerformance", paramString)
        } else {
            val reportParams = JSONObject().apply {
                put("miniAppId", context.pageUrl)
                put(
                    "miniAppVersion",
                    (ValueCache.cache[context.hostContainer.hostActivity.javaClass.name] as AppLauncher?)?.version
                )
                put("eventTime", System.currentTimeMillis())
                put("customPerformance", params.toString())
            }
            // A reportParams that is not an object, such as a string, is replaced by the built
            // object.
            params.remove("reportParams")
            params.put("reportParams", reportParams)
        }

        val maxLogTimeSpan = GarsarexLauncher.currentInstance.appConfig.maxLogTimeSpan
        val maxLogCacheCount = GarsarexLauncher.currentInstance.appConfig.maxLogCacheCount
        LogDispatcher.dispatch(
            BiLogReporter(
                "Performance",
                params,
                maxLogCacheCount,
                maxLogTimeSpan
            )
        )
        callback.success(JSONObject().put("errMsg", "reportPerformance success"))
    }
}
