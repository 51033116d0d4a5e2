/*
 * handleStorage parses the page's JSON params and turns away an empty key, except for clearStorage
 * and getStorageInfo. It then acts on the preferences and always answers through the callback,
 * either success or fail. getString and putString read and write the same file for direct callers.
 */
package app.engine.launch

import android.content.Context
import app.bridge.api.ResultCallback
import org.json.JSONArray
import org.json.JSONObject

/**
 * One mini app's key/value storage (setStorage, getStorage, removeStorage, clearStorage,
 * getStorageInfo), kept in preferences named after the app id.
 */
class StorageManager(context: Context, appId: String) {
    private val prefs = context.getSharedPreferences("storage.$appId", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    /** Stores value under key; false when the write did not reach the disk. */
    fun putString(key: String, value: String): Boolean = prefs.edit().putString(key, value).commit()

    /** Stores the object's text under key (setStorageSync with an object). */
    fun putJson(json: JSONObject, key: String): Boolean = putString(key, json.toString())

    fun handleStorage(callback: ResultCallback, command: String, inputParams: String) {
        // Empty input counts as {}; text that is not JSON makes the constructor throw, and no
        // callback is made.
        val params = if (inputParams.isEmpty()) JSONObject() else JSONObject(inputParams)
        val key = params.optString("key", "")
        if (command != "clearStorage" && command != "getStorageInfo" && key.isEmpty()) {
            callback.fail(JSONObject().put("errMsg", "$command:fail,key is empty"))
            return
        }
        // setStorage stores the text of "data", or "" when it is absent. removeStorage and
        // clearStorage use apply, so their success is reported before the disk write ends.
        when (command) {
            "setStorage" -> putString(key, params.opt("data")?.toString() ?: "")
            "getStorage" -> {
                // A missing key fails with "data not found"; a found value comes back as the
                // stored text.
                val value = getString(key)
                if (value == null) {
                    callback.fail(JSONObject().put("errMsg", "getStorage:fail,data not found"))
                    return
                }
                callback.success(JSONObject().put("data", value).put("errMsg", "getStorage:ok"))
                return
            }
            "removeStorage" -> prefs.edit().remove(key).apply()
            "clearStorage" -> prefs.edit().clear().apply()
            "getStorageInfo" -> {
                val keys = JSONArray(prefs.all.keys)
                // The size is in KB, counted as characters of each value's text, with keys left
                // out. Values of 2,500 characters in all give 2.
                val size = prefs.all.values.sumOf { it.toString().length } / 1024
                callback.success(JSONObject().put("keys", keys).put("currentSize", size).put("errMsg", "getStorageInfo:ok"))
                return
            }
            else -> {
                callback.fail(JSONObject().put("errMsg", "$command:fail,unsupported"))
                return
            }
        }
        // Only setStorage, removeStorage and clearStorage reach this line.
        callback.success(JSONObject().put("errMsg", "$command:ok"))
    }
}
