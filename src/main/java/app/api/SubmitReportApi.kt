/*
 * Serves submitReport: execute loads the app's stored common and cache logs from a per-app
 * FetchDataStore, fails the callback when both are empty, and otherwise dispatches one upload task
 * through LogDispatcher. SubmitReportCallback forwards every ResultCallback call to the original
 * callback by delegation, so the task answers the bridge call when it finishes.
 */
package app.api

import android.text.TextUtils
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.launch.AppLauncher
import app.launch.FetchDataStore
import app.core.GarsarexLauncher
import app.stats.FlushLogTask
import app.stats.LogDispatcher
import app.voice.ValueCache
import report.LogCollectTask
import org.json.JSONObject
import java.util.Locale

@HandlerName("submitReport")
object SubmitReportApi : ApiHandler {
    override fun execute(
        context: ApiContext,
        params: JSONObject,
        callback: ResultCallback
    ) {
        val currActivity = context.hostContainer.hostActivity
        // Without a cached launcher the call returns without answering the callback.
        val launcher =
            ValueCache.cache[currActivity.javaClass.name] as AppLauncher? ?: return
        val appId = launcher.appId
        val ctx = GarsarexLauncher.currentInstance.appContext
        // The store name embeds the app id, e.g. app id X gives "garsarexXInfos".
        val appConfigName = "garsarex" + appId + "Infos"
        val store = FetchDataStore(ctx, appConfigName)
        // TextUtils.isEmpty treats null and empty strings alike, so the upload goes ahead when
        // either key holds text.
        val commonLog = store.get("common_log") as String?
        val cacheLog = store.get("cache_log") as String?
        if (TextUtils.isEmpty(commonLog) && TextUtils.isEmpty(cacheLog)) {
            callback.fail(JSONObject().put("errMsg", "cached logs is empty, no need to upload"))
            return
        }
        // "Performance" collects under the type "performance". "MiniAppOperation" flushes, and the
        // flush's upload answers the callback. Every other app collects "log".
        if (appId == "Performance") {
            // Locale.US keeps the lowercasing of the type independent of the device locale.
            LogDispatcher.instance
                .dispatch(
                    LogCollectTask(
                        appId,
                        "Performance".lowercase(Locale.US),
                        SubmitReportCallback(callback)
                    )
                )
        } else if (appId == "MiniAppOperation") {
            LogDispatcher.instance
                .dispatch(
                    FlushLogTask(appId, SubmitReportCallback(callback))
                )
        } else {
            LogDispatcher.instance
                .dispatch(
                    LogCollectTask(appId, "log", SubmitReportCallback(callback))
                )
        }
    }

    class SubmitReportCallback(val callback: ResultCallback) : ResultCallback by callback
}
