/*
 * Runs on the Handler that UploadFileCallback posts to. It logs the error, fails the callback with
 * errMsg "MaUploadFile:fail," plus the message, and then reports the upload with the given status
 * code.
 */
package app.api

import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ResultCallback
import org.json.JSONObject

internal class UploadFileFailRunnable(
    val errorMsg: String,
    val callback: ResultCallback,
    val context: ApiContext,
    val params: JSONObject,
    val startTime: Long,
    val url: String,
    val statusCode: Int,
) : Runnable {
    override fun run() {
        Log.e("[API:uploadFile]", "fail: errorMsg = $errorMsg")
        val obj = JSONObject()
        obj.put("errMsg", "MaUploadFile:fail,$errorMsg")
        callback.fail(obj)
        UploadFileApi.reportUpload(context, params, startTime, url, statusCode, errorMsg)
    }
}
