/*
 * Keeps key-value data for one app in a FetchDataStore whose group name is built from appId, using
 * the activity's application context. Construction creates the store and then calls verifyStorage,
 * and each successful setStorage calls it again. verifyStorage returns early when the backing file
 * is missing or the store reads back empty.
 */
package app.fetchdata

import android.app.Activity
import android.util.Log
import app.launch.FetchDataStore
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class FetchDataStorage(activity: Activity, appId: String) {
    val storage: FetchDataStore

    init {
        // For appId "abc" the group name is "fetchData.abc", so each appId gets its own store.
        val fetchDataStorageGroup = String.format("%s.%s", "fetchData", appId)
        val packageContext = activity.applicationContext
        storage = FetchDataStore(packageContext, fetchDataStorageGroup)
        verifyStorage()
    }

    fun verifyStorage() {
        val file: File? = storage.spFile()
        if (file == null || !file.exists()) {
            return
        }
        val data = storage.readAll()
        if (data.isEmpty()) {
            return
        }
        val length = file.length()
    }

    fun setStorage(inputParamsObject: JSONObject) {
        // A missing key and an empty key both give "", so nothing is written and the method
        // returns before verifyStorage.
        val key = inputParamsObject.optString("key", "")
        if (key.isEmpty()) {
            Log.d("MaFetchDataStorage", "setStorage:fail,key is empty")
            return
        }
        val dataObj: Any?
        try {
            dataObj = inputParamsObject.opt("data")
            // opt returns null when "data" is absent, so nothing is stored but success is still
            // logged. Objects and arrays are stored as their JSON text.
            if (dataObj != null) {
                storage.putString(key, dataObj.toString())
            }
        } catch (e: JSONException) {
            Log.d("MaFetchDataStorage", "setStorage:fail,data type not support")
            return
        }
        Log.d("MaFetchDataStorage", "setStorage:success")
        verifyStorage()
    }
}
