/*
 * Runnable that issues one network request through RequestUtil.request, sending data in its
 * toString form. The response goes to a RequestCallback built from the handler, API context,
 * original params, start time, URL and the caller's callback.
 */
package app.api

import android.os.Handler
import app.bridge.api.ApiContext
import app.bridge.api.ResultCallback
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONObject

internal class PreloadRequestTask(
    private val url: String?,
    private val data: Any,
    private val method: String?,
    private val options: JSONObject?,
    private val timeout: Int,
    private val handler: Handler,
    private val context: ApiContext,
    private val params: JSONObject,
    private val startTime: Long,
    private val callback: ResultCallback
) : Runnable {
    override fun run() {
        // A null url or method throws here, before any request is made.
        val requestUrl: String = url!!
        val requestData: String = data.toString()
        val requestMethod: String = method!!
        val requestOptions: JSONObject? = options
        val requestTimeout: Int = timeout
        val requestParams = params
        val requestStartTime = startTime
        RequestUtil.request(
            requestUrl, requestData, requestMethod, requestOptions, requestTimeout,
            RequestCallback(
                handler, context, requestParams, requestStartTime, requestUrl, callback
            )
        )
    }
}
