/*
 * Gathers one app's stored common and cached log entries, merges them into a single upload
 * envelope and queues a LogUploadTask on the upload dispatcher. The per-app store is read once and
 * closed before any parsing, and unparsable content in either entry counts as empty.
 */
package report

import app.bridge.api.ResultCallback
import android.text.TextUtils
import app.core.GarsarexLauncher
import app.launch.FetchDataStore
import app.stats.LogDispatcher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LogCollectTask(
    private val appId: String,
    private val reportType: String,
    private val callback: ResultCallback?
) :
    Runnable {
    override fun run() {
        val instance = GarsarexLauncher.currentInstance
        // The store name is built from appId, so each app's logs are read from a separate store.
        val filename = "garsarex$appId" + "Infos"
        val store = FetchDataStore(instance.appContext, filename)
        val commonLog = store.get("common_log") as String?
        val cacheLog = store.get("cache_log") as String?

        store.close()
        // With nothing stored the task ends here, so no upload is queued and the callback is never
        // called.
        if (TextUtils.isEmpty(commonLog) && TextUtils.isEmpty(cacheLog)) {
            return
        }

        var commonLogArr = JSONArray()
        commonLog?.let {
            try {
                commonLogArr = JSONArray(it)
            } catch (e: JSONException) {
                // Unparsable content is treated as an empty log
                commonLogArr = JSONArray()
            }
        }

        var cacheLogArr = JSONArray()
        cacheLog?.let {
            try {
                cacheLogArr = JSONArray(it)
            } catch (e: JSONException) {
                cacheLogArr = JSONArray()
            }
        }

        // Common entries are appended after the cached ones: cache [c] and common [a, b] upload as
        // [c, a, b]. Each common element must be a JSON object, or the cast throws.
        for (i in 0 until commonLogArr.length()) {
            cacheLogArr.put(commonLogArr.get(i) as JSONObject)
        }
        val formatResponseLogs = JSONObject().apply {
            put("reportType", reportType)
            put("uploadTime", System.currentTimeMillis())
            put("uploadPlatform", "Android")
            put("uidHash", GarsarexLauncher.currentInstance.eventHandler.getUidHash())
            put("uploadInfos", cacheLogArr)
        }
        val task =
            LogUploadTask(appId, formatResponseLogs, callback)
        LogDispatcher.uploadDispatcher.handleLog(task)
    }
}
