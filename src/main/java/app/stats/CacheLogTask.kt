/*
 * Puts a batch of log records back into the "cache_log" array of the report type's store.
 * DataSendTask queues it after a failed upload, and FlushLogTask later sends that array together
 * with the common logs.
 */
package app.stats

import app.nativeapi.GarsarexSession as GarsarexLauncher
import app.core.GarsarexLauncherHolder
import app.launch.FetchDataStore
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 日志缓存任务。
 */
class CacheLogTask(
    val reportType: String,
    val data: JSONArray
) : Runnable {
    override fun run() {
        val session: GarsarexLauncher = GarsarexLauncherHolder.currentInstance
        val dataStore = FetchDataStore(
            session.appContext,
            "garsarex$reportType" + "Infos"
        )
        val cacheData = dataStore.getString("cache_log")
        val cacheArray: JSONArray = try {
            // A stored value that fails to parse is replaced by an empty array, so the old cached
            // records are lost.
            JSONArray(cacheData)
        } catch (ignored: JSONException) {
            JSONArray()
        }
        for (i in 0 until data.length()) {
            // Each element must be a JSONObject, or the cast throws.
            cacheArray.put(data[i] as JSONObject)
        }
        dataStore.putString("cache_log", cacheArray.toString())
    }
}
