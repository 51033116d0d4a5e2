package app.api

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.location.g_2
import app.bridge.api.ResultCallback
import app.engine.launch.MiniAppLauncher
import app.handler.AppInfoDownloadCallback
import app.holder.InternalRequestUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * Action 0 reads preloaded fetch data matching fetchType; any other action ignores target and
 * passes fetchType to queryLatestVersion.
 */
class ActionRunnable(
    val target: Any,
    val fetchType: String,
    val callback: ResultCallback,
    val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val instance = target as MiniAppLauncher
                // wait until every pending preload task has finished
                while (instance.preloader.pendingTasks.size != 0) {
                    Thread.sleep(100)
                }
                val manager = instance.preloader.fetchStorage.storage
                val keys = manager.keys()
                val array = JSONArray()
                // CallbackRunnable action 0 replaces this errMsg with
                // "getBackgroundFetchData:fail".
                if (keys.isEmpty()) {
                    Log.d("MaFetchDataStorage", "getAllStorage:fail,key is empty")
                    val failed = JSONObject()
                        .put("errMsg", "getBackgroundFetchData:fail,no prefetch data")
                    Handler(Looper.getMainLooper()).post(CallbackRunnable(failed, callback, 0))
                } else {
                    for (key in keys) {
                        val entry = manager[key]
                        // An entry that is not valid JSON throws JSONException here, uncaught;
                        // entries with another fetchType are skipped, so "data" may be empty.
                        val json = JSONObject(entry.toString())
                        val item = JSONObject()
                        if (json.optString("fetchType") == fetchType) {
                            val array2 = json.optJSONObject("fetchedData")
                            item.put("fetchedData", array2?.opt("data"))
                            item.put("timeStamp", json.optLong("timeStamp"))
                            item.put("path", key)
                            item.put("query", json.optJSONObject("query"))
                            array.put(item)
                        }
                    }
                    val obj = JSONObject().put("data", array)
                    Handler(Looper.getMainLooper()).post(g_2(obj, callback, 2))
                }
            }
            else -> {
                InternalRequestUtil.queryLatestVersion(fetchType, AppInfoDownloadCallback(callback, fetchType))
            }
        }
    }
}
