/*
 * Answers a preload request from data already fetched for the same URL. run turns the request into
 * a lookup key and a JSON view of its parameters, and may enlist the callback on a matching cache
 * entry. It then reads the fetch-data storage under the URL key and reports through a
 * PreloadCallback, which compares the stored entry with the request before replying.
 */
package app.api

import android.util.Log
import app.bridge.api.ResultCallback
import org.json.JSONException
import org.json.JSONObject
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList

internal class PreloadFetchTask(
    private val url: String?,
    private val data: Any?,
    private val options: JSONObject?,
    private val method: String?,
    private val callback: ResultCallback
) : Runnable {
    override fun run() {
        val callback: ResultCallback = callback
        // All four inputs are forced non-null, so a null here throws before any callback is
        // reached.
        var urlString: String = url!!
        val requestData: Any = data!!
        val requestOptions: JSONObject = options!!
        val requestMethod: String = method!!
        var requestData1: JSONObject = JSONObject()
        try {
            val uri = URI(urlString)
            if ("GET" == requestMethod) {
                val query = uri.query
                if (query != null) {
                    urlString = urlString.replace(uri.rawQuery, "", false).trim()
                    requestData1 = RequestHandler.preloadManager.parseQuery(query)
                }
            } else {
                requestData1 = if (requestData != "") {
                    JSONObject(requestData.toString())
                } else {
                    JSONObject()
                }
            }
        } catch (e: URISyntaxException) {
            // A malformed URL ends the task here with no reply to the callback.
            Log.e("preload fail:", "uri format error")
            return
        } catch (e: JSONException) {
            Log.e("preload fail:", "request data format error")
            PreloadCallback(requestMethod, requestData1, requestOptions, callback).fail(JSONObject())
            return
        }
        val preLoadManger = RequestHandler.preloadManager
        val cache = preLoadManger.cache
        if (cache.containsKey(urlString)) {
            val responseBody: JSONObject? = cache[urlString]
            if (responseBody != null && preLoadManger.check(
                    responseBody, requestMethod, requestData1, requestOptions
                )
            ) {
                // Execution continues to the storage lookup below whether or not the callback was
                // added here.
                val callbackList = cache[urlString]?.opt("callback") as ArrayList<ResultCallback>
                callbackList.add(callback)
            }
        }
        val fetchDataDTO = JSONObject().put("key", urlString)
        val preloadCallback =
            PreloadCallback(requestMethod, requestData1, requestOptions, callback)
        val storage = RequestHandler.preloadManager.fetchDataStorage
        val key: String = fetchDataDTO.optString("key", "")
        if (key.isEmpty()) {
            preloadCallback.fail(JSONObject())
            Log.d("MaFetchDataStorage", "getStorage:fail,key is empty")
        } else {
            // The stored text is reparsed as JSON and passed to success, where the parameter check
            // decides between returning the data and the mismatch error.
            if (storage.storage.keys().contains(key)) {
                preloadCallback.success(JSONObject(storage.storage.read(key).toString()))
                return
            }
            preloadCallback.fail(JSONObject())
            Log.d("TAG", "getStorage:fail,key is not exist")
        }
    }
}
