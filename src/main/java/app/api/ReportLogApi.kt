package app.api

import android.annotation.SuppressLint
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
import com.google.gson.Gson
import org.json.JSONObject
import telemetry.DeveloperLogParam
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@HandlerName("reportLog")
object ReportLogApi : ApiHandler {

    override fun execute(
        context: ApiContext,
        params: JSONObject,
        callback: ResultCallback
    ) {
        Log.d("[API:reportLog]", params.toString())
        // This handler never calls the callback; a missing launcher or an empty log only returns.
        val launcher = ValueCache.cache.get(
            context.hostContainer.hostActivity.javaClass.name
        ) as AppLauncher? ?: return
        // "level" is required; getString throws JSONException when it is absent.
        val levelStr =
            params.getString("level")
        val loggable = params["log"]
        if (loggable == null || TextUtils.isEmpty(loggable.toString())) {
            Log.e("[API:reportLog]", "log is empty")
            return
        }

        val developerLogParam =
            DeveloperLogParam(launcher.appId, launcher.version)
        @SuppressLint("SimpleDateFormat")
        val sdf: DateFormat =
            SimpleDateFormat("yyyy.MM.dd HH:mm:ss SSS", Locale.US)
        val date =
            sdf.format(
                Date()
            )
        // Each entry has the form "<timestamp>|<level>|<log>".
        developerLogParam.logs.add("$date|$levelStr|$loggable")

        val biLogReportParams = JSONObject().apply {
            put(
                "reportEvent",
                "Ma9073005"
            )
            // The Gson output is parsed back into a JSONObject, so reportParams nests as an object
            // rather than a string.
            put(
                "reportParams",
                JSONObject(
                    Gson().toJson(
                        developerLogParam
                    )
                )
            )
        }

        // The app config's cache-count and time-span limits are passed to BiLogReporter along with
        // the app id.
        val maxLogTimeSpan = GarsarexLauncher.currentInstance.appConfig.getMaxLogTimeSpan()
        val maxLogCacheCount = GarsarexLauncher.currentInstance.appConfig.getMaxLogCacheCount()
        LogDispatcher.instance
            .dispatch(
                BiLogReporter(
                    developerLogParam.miniAppId,
                    biLogReportParams,
                    maxLogCacheCount,
                    maxLogTimeSpan
                )
            )
    }
}
