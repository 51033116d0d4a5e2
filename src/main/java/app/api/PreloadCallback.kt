/*
 * Adapts the result of a preload storage lookup into a single JSON reply for the wrapped callback.
 * success asks the shared RequestHandler.preloadManager whether the entry matches the key, fetch
 * parameters and preload parameters, then forwards the fetched data or an error object. fail
 * always sends the "url is not exist" error. Replies go only through onResult and only when the
 * wrapped callback is a JsonResultCallback; any other callback receives nothing.
 */
package app.api

import android.util.Log
import app.bridge.api.JsonResultCallback
import app.bridge.api.ResultCallback
import org.json.JSONObject

internal class PreloadCallback(
    private val key: String,
    private val fetchParams: JSONObject,
    private val preloadParams: JSONObject,
    private val callback: ResultCallback
) :
    ResultCallback {
    override fun success(outputParams: JSONObject) {
        var logMsg: String
        val fetchData: JSONObject? = outputParams.optJSONObject("fetchedData")
        if (RequestHandler.preloadManager.check(outputParams, key, fetchParams, preloadParams)) {
            Log.e("fetchData", "ready");
            if (fetchData != null) {
                // Only an exact "MaRequest:ok" is rewritten to "preload success" with statusCode
                // "0"; any other fetched data, including a failed request, is forwarded unchanged.
                if (fetchData.optString("errMsg") == "MaRequest:ok") {
                    fetchData.put("errMsg", "preload success")
                    fetchData.put("statusCode", "0")
                    Log.d("[API:request]", "preload success")
                }
                if (callback is JsonResultCallback) {
                    (callback as JsonResultCallback).onResult(fetchData)
                }
                return
            } else {
                // Matched entry with no fetchedData object: the reply carries status code
                // "0607004".
                logMsg = "preload fail,fetchData is empty"
                val errorParams = JSONObject()
                errorParams.put("statusCode", "0607004")
                errorParams.put("data", "")
                errorParams.put("errMsg", "fetchData is empty")
                if (callback is JsonResultCallback) {
                    (callback as JsonResultCallback).onResult(errorParams)
                }
            }
        } else {
            val errorParams = JSONObject()
            errorParams.put("errMsg", "parameter mismatch")
            errorParams.put("statusCode", "0607002")
            errorParams.put("data", "")
            if (callback is JsonResultCallback) {
                (callback as JsonResultCallback).onResult(errorParams)
            }
            logMsg = "preload fail,parameter mismatch"
        }
        Log.d("[API:request]", logMsg)
    }

    /**
     * The output params are ignored; every failure reported here carries status code "0607001".
     */
    override fun fail(outputParams: JSONObject) {
        val logMsg = "preload fail,url is not exist"
        val errorParams = JSONObject()
        errorParams.put("errMsg", "url is not exist")
        errorParams.put("statusCode", "0607001")
        errorParams.put("data", "")
        if (callback is JsonResultCallback) {
            (callback as JsonResultCallback).onResult(errorParams)
        }
        Log.d("[API:request]", logMsg)
    }
}
