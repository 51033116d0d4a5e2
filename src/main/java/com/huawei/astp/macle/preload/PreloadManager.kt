package com.huawei.astp.macle.preload

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.camera.video.e_2
import androidx.camera.video.f_2
import app.bridge.api.ResultCallback
import app.bridge.api.StringCallback
import app.engine.launch.StorageManager
import app.fetchdata.FetchDataStorage
import app.launch.AppLauncher
import com.huawei.astp.garsarex.model.FetchData
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Prefetches the requests a mini app lists in its preload.fetch file while it starts, and keeps
 * the answers in fetchDataStorage for the app's later request and getBackgroundFetchData calls.
 */
class PreloadManager(val hostActivity: Activity, val garsarexApp: AppLauncher) {
    lateinit var engineContext: StorageManager
    var fetchDataList: ArrayList<FetchData> = ArrayList()
    val fetchDataStorage = FetchDataStorage(hostActivity, garsarexApp.appId)

    /** Entries being fetched, by url without query; "callback" holds callers waiting on them. */
    val cache = ConcurrentHashMap<String, JSONObject>()
    val pendingTasks: MutableSet<String> = ConcurrentHashMap.newKeySet()

    var isLocating = false
    var locationCallback: ResultCallback? = null
    var locationResult = JSONObject()

    init {
        // The fetch list is read once the launcher holds this engine (the engine is built on the
        // main thread and handed to the launcher right after).
        Handler(Looper.getMainLooper()).post { Thread(e_2(this, 4)).start() }
    }

    fun prefetch(fetchData: FetchData) {
        Thread(f_2(this, fetchData, 1)).start()
    }

    /** Replaces each ${key} with the mini app's stored value for key; unknown keys stay. */
    fun replaceVariables(text: String): String {
        return VARIABLE.replace(text) { m -> engineContext.getString(m.groupValues[1]) ?: m.value }
    }

    fun sendRequest(params: JSONObject, headers: JSONObject, method: String, url: String, path: String,
                    fullUrl: String, timeout: Int) {
        val entry = JSONObject().put("method", method).put("data", params).put("header", headers)
            .put("callback", ArrayList<ResultCallback>())
        cache[url] = entry
        pendingTasks.add(url)
        val body = if (method == "GET") "" else params.toString()
        RequestUtil.request(fullUrl, body, method, headers, timeout, object : StringCallback {
            override fun onSuccess(data: String) {
                val fetched = try {
                    JSONObject(data)
                } catch (e: JSONException) {
                    Log.d("PreloadManager", "prefetch:fail,${e.message}")
                    finish(url) { it.fail(JSONObject().put("errMsg", e.message ?: "invalid response")) }
                    return
                }
                val stored = JSONObject().put("fetchType", "pre").put("fetchedData", fetched)
                    .put("timeStamp", System.currentTimeMillis()).put("path", path)
                    .put("query", params).put("method", method).put("data", params).put("header", headers)
                fetchDataStorage.setStorage(JSONObject().put("key", url).put("data", stored))
                finish(url) { it.success(stored) }
            }

            override fun onFail(code: Int, msg: String) {
                Log.d("PreloadManager", "prefetch:fail,$code $msg")
                finish(url) { it.fail(JSONObject().put("errMsg", msg)) }
            }
        })
    }

    private fun finish(url: String, answer: (ResultCallback) -> Unit) {
        val waiting = cache.remove(url)?.opt("callback") as? ArrayList<*>
        pendingTasks.remove(url)
        waiting?.forEach { answer(it as ResultCallback) }
    }

    fun parseQuery(query: String): JSONObject = Companion.parseQuery(query)

    /** A prefetched entry answers a request only when method, data and header all match. */
    fun check(entry: JSONObject, method: String, data: JSONObject, header: JSONObject): Boolean {
        return entry.optString("method") == method &&
            sameJson(entry.optJSONObject("data"), data) && sameJson(entry.optJSONObject("header"), header)
    }

    companion object {
        private val VARIABLE = Regex("\\$\\{([^}]+)}")

        private fun sameJson(a: JSONObject?, b: JSONObject): Boolean {
            val x = a ?: JSONObject()
            if (x.length() != b.length()) return false
            return x.keys().asSequence().all { b.has(it) && b.get(it).toString() == x.get(it).toString() }
        }

        fun hasContentType(headers: JSONObject): Boolean {
            return headers.keys().asSequence().any { it.equals("content-type", ignoreCase = true) }
        }

        /** "a=1&b=2" gives {"a":"1","b":"2"}; a pair without '=' maps to "". */
        fun parseQuery(query: String): JSONObject {
            val result = JSONObject()
            for (pair in query.split('&')) {
                if (pair.isEmpty()) continue
                result.put(pair.substringBefore('='), if (pair.contains('=')) pair.substringAfter('=') else "")
            }
            return result
        }
    }
}
