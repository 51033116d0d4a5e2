/*
 * Receives the outcome of an upload and moves the caller's callback onto the Handler's thread. A
 * failure is wrapped in UploadFileFailRunnable, which also reports the duration. A success parses
 * the response as a JSON object, posts it, and reports status 200.
 */
package app.api

import android.os.Handler
import app.bridge.api.ApiContext
import app.bridge.api.ResultCallback
import app.bridge.api.StringCallback
import org.json.JSONObject

internal class UploadFileCallback(
    private val handler: Handler,
    private val context: ApiContext,
    private val params: JSONObject,
    private val startTime: Long,
    private val url: String,
    private val callback: ResultCallback,
) : StringCallback {
    override fun onFail(statusCode: Int, errorMsg: String) {
        handler.post(
            UploadFileFailRunnable(
                            errorMsg,
                            callback,
                            context,
                            params,
                            startTime,
                            url,
                            statusCode
                        )
        )
    }

    override fun onSuccess(response: String) {
        // The response is parsed on the thread that calls onSuccess, before posting, and
        // reportUpload also runs on that thread rather than on the Handler.
        val resultObj = JSONObject(response)
        handler.post {
            callback.success(resultObj)
        }
        UploadFileApi.reportUpload(context, params, startTime, url, 200, "success")
    }
}
