/*
 * Appends one JSON log record to a persistent cache kept per report type and decides whether that
 * cache is due for upload. run() reads the "common_log" array from a FetchDataStore named after
 * reportType, adds content, writes the array back, and stores a first-write timestamp when the
 * array holds only this record. If the record count reaches maxCacheCount, or the first record is
 * older than maxLogAge milliseconds, it queues an upload task on LogDispatcher.dispatcher. That
 * task is a FlushLogTask for "MiniAppOperation" and a LogCollectTask for every other type. The
 * cache itself is not emptied here.
 */
package app.stats

import android.util.Log
import app.nativeapi.GarsarexSession as GarsarexLauncher
import app.core.GarsarexLauncherHolder
import app.launch.FetchDataStore
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import report.LogCollectTask
import java.util.Locale

/**
 * BI 日志上报器。
 */
class BiLogReporter(
    val reportType: String,
    val content: JSONObject,
    val maxCacheCount: Int, val maxLogAge: Long
) : Runnable {
    override fun run() {
        // 读取日志缓存
        Log.d("BiLogReporter", content.toString())
        val session: GarsarexLauncher = GarsarexLauncherHolder.currentInstance
        val dataStore = FetchDataStore(
            session.appContext,
            "garsarex$reportType" + "Infos"
        )
        val oldJsonDataStr = dataStore.get("common_log") as String?
        val dataArray: JSONArray = if (oldJsonDataStr != null) {
            // Stored text that cannot be parsed is dropped and a new array is started, so earlier
            // records in a corrupt cache are lost.
            try {
                JSONArray(oldJsonDataStr)
            } catch (exception: JSONException) {
                JSONArray()
            }
        } else {
            JSONArray()
        }
        // 把最新的一条日志追加到缓存
        dataArray.put(content)
        dataStore.putString("common_log", dataArray.toString())
        // A length of 1 means the cache was empty before this put, for example after FlushLogTask
        // cleared the store, so this starts a new age window.
        if (dataArray.length() == 1) {
            dataStore.putString("first_log_write_time", System.currentTimeMillis().toString() + "")
        }
        val firstLogTime = dataStore.get("first_log_write_time")
        var lTime: Long
        // A missing or non-numeric timestamp falls back to now, so the age test stays false and
        // only the count limit can trigger an upload.
        if (firstLogTime is String && firstLogTime.length != 0) {
            try {
                lTime = firstLogTime.toLong()
            } catch (ignored: NumberFormatException) {
                lTime = System.currentTimeMillis()
            }
        } else {
            lTime = System.currentTimeMillis()
        }

        // 超出上报条件，发起上报任务
        if (dataArray.length() >= maxCacheCount || System.currentTimeMillis() - lTime > maxLogAge) {
            val bgTask: Runnable =
                if (reportType == "Performance") LogCollectTask(
                    reportType, reportType.lowercase(
                        Locale.US
                    ), null
                ) else if (reportType == "MiniAppOperation") FlushLogTask(reportType) else LogCollectTask(
                    reportType,
                    "log",
                    null
                )
            val dispatcher = LogDispatcher.dispatcher
            dispatcher.execute(bgTask)
        }
    }
}
