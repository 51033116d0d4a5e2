/*
 * Empties the report type's store and sends every stored record to the server. run() reads
 * "common_log" and "cache_log", clears the whole store before parsing them, adds the common
 * records after the cached ones, and queues a DataSendTask on LogDispatcher.uploadDispatcher.
 */
package app.stats

import android.text.TextUtils
import app.bridge.api.ResultCallback
import app.nativeapi.GarsarexSession as GarsarexLauncher
import app.core.GarsarexLauncherHolder
import app.launch.FetchDataStore
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 日志刷入发送。
 */
class FlushLogTask(val reportType: String, val callback: ResultCallback? = null) :
    Runnable {
    override fun run() {
        val session: GarsarexLauncher = GarsarexLauncherHolder.currentInstance
        val dataStore = FetchDataStore(
            session.appContext,
            "garsarex$reportType" + "Infos"
        )
        val commonData = dataStore.get("common_log") as String?
        val cacheData = dataStore.get("cache_log") as String?
        dataStore.clear()
        // When there is nothing stored, the method returns without calling the callback.
        if (TextUtils.isEmpty(commonData) && TextUtils.isEmpty(cacheData)) {
            return
        }
        val commonArray: JSONArray = if (commonData != null) {
            try {
                JSONArray(commonData)
            } catch (exception: JSONException) {
                JSONArray()
            }
        } else {
            JSONArray()
        }
        val cacheArray: JSONArray = if (cacheData != null) {
            try {
                JSONArray(cacheData)
            } catch (e: JSONException) {
                JSONArray()
            }
        } else {
            JSONArray()
        }
        // Example: cache [a, b] and common [c] are sent as [a, b, c]. A non-object element makes
        // the cast throw.
        for (i in 0 until commonArray.length()) {
            cacheArray.put(commonArray[i] as JSONObject)
        }
        LogDispatcher.uploadDispatcher.execute(
            DataSendTask(
                reportType,
                cacheArray,
                callback
            )
        )
    }
}
